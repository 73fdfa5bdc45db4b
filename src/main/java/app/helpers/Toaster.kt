/*
 * Shows a toast of a given type and drops quick repeats of the same message. show picks the Toast
 * length from longDuration and chooses an f2.a_2 call by type. ERROR, WARNING and LOADING pass an
 * icon, a type color and the default text color. After each shown toast, the info is stored in
 * lastToast so the next call can compare against it.
 */
package app.helpers

import android.content.Context
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.yisheng.decide.R
import kotlin.math.abs

object Toaster {
    // 展示类型
    const val INFO = 0
    const val WARNING = 1
    const val ERROR = 2
    const val LOADING = 3
    const val SUCCESS = 4

    //防止用户大量触发Toast
    private var lastToast: ToastInfo? = null

    class ToastInfo(
        val type: Int,
        val message: CharSequence,
        val longDuration: Boolean = false,
        val time: Long = System.currentTimeMillis()
    )

    /**
     * Needs no particular call order; the first call has no lastToast, so it always shows.
     */
    fun show(context: Context, info: ToastInfo) {
        lastToast?.let { last ->
            val dt = if (last.longDuration) (3000 + 1000) else 3000
            // An identical message is skipped within 3000 ms of the last shown toast, or 4000 ms
            // if that one was long. For example, a short toast at t=10000 and the same text at
            // t=12500 give 2500 < 3000, so nothing shows. abs also covers infos whose time is
            // earlier than the last one.
            if (info.message == last.message && abs(info.time - last.time) < dt) {return}
        }

        /**
         * Only the duration constant changes; the windows above stay the same.
         */
        val duration = if (info.longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        val message = info.message
        when (info.type) {
            INFO -> {
                f2.a_2.b(context, message, duration).show()
            }
            ERROR -> {
                f2.a_2.a(
                    context,
                    message,
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_clear_white_24dp
                    ),
                    ContextCompat.getColor(context, R.color.errorColor),
                    ContextCompat.getColor(context, R.color.defaultTextColor),
                    duration,
                    true,
                    true
                ).show()
            }
            WARNING -> {
                f2.a_2.a(
                    context,
                    message,
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_error_outline_white_24dp
                    ),
                    ContextCompat.getColor(context, R.color.warningColor),
                    ContextCompat.getColor(context, R.color.defaultTextColor),
                    duration,
                    true,
                    true
                ).show()
            }
            LOADING -> {
                f2.a_2.a(
                    context,
                    message,
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_info_outline_white_24dp
                    ),
                    ContextCompat.getColor(context, R.color.infoColor),
                    ContextCompat.getColor(context, R.color.defaultTextColor),
                    duration,
                    true,
                    true
                ).show()
            }
            SUCCESS -> {
                f2.a_2.c(context, message, duration).show()
            }
            else -> {
                // An unknown type falls back to the same call as INFO.
                f2.a_2.b(context, message, duration).show()
            }
        }
        /**
         * Set only after showing, so skipped repeats do not move the window forward.
         */
        lastToast = info
    }

}
