/*
 * Debug-logs an elapsed time, truncated to whole seconds, so 1999 ms logs as 1s.
 */
package log

import android.util.Log

object DurationLog {
    fun log(elapsedMillis: Long) {
        Log.d("DurationLog", "elapsed ${elapsedMillis / 1000}s")
    }
}
