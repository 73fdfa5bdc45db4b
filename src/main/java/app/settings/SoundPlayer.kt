package app.settings

import android.content.Context
import android.media.SoundPool

class SoundPlayer {
    companion object SoundLoader {
        @JvmField
        val pool: SoundPool? = SoundPool.Builder().build()

        @JvmField
        var soundId = -1

        /** The stream of the sound playing last, for stopping it. */
        @JvmField
        var streamId = 0

        /**
         * Does nothing without a context or when audio is disabled. The sample plays once it
         * finishes loading with status 0.
         */
        fun play(context: Context?, rawRes: Int) {
            if (context == null || !AppSettings.isAudioEnabled()) {
                return
            }
            pool?.load(context, rawRes, 1)
            pool?.setOnLoadCompleteListener { _, sampleId, status ->
                if (status == 0) {
                    soundId = sampleId
                    streamId = pool.play(sampleId, 1f, 1f, 1, 0, 1f)
                }
            }
        }
    }
}
