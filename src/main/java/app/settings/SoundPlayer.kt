package app.settings

import android.content.Context
import android.media.SoundPool
import app.settings2.Settings2

class SoundPlayer {
    companion object SoundLoader {
        @JvmField
        val pool: SoundPool? = SoundPool.Builder().build()

        @JvmField
        var soundId = -1

        /**
         * Does nothing when audio is disabled. soundId stays -1 until a sample finishes loading
         * with status 0.
         */
        fun load(context: Context, rawRd: Int) {
            if (!Settings2.isAudioEnabled()) {
                return
            }
            pool?.load(context, rawRd, 1)
            pool?.setOnLoadCompleteListener { _, sampleId, status ->
                if (status == 0) {
                    soundId = sampleId
                }
            }
        }
    }
}
