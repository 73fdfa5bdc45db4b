/*
 * Builds Handlers bound to a Looper, asynchronous when asked and when the platform permits,
 * otherwise synchronous. On first access the object wraps a main-looper Handler as a coroutine
 * dispatcher, with runCatching turning any failure into null.
 */
package ad.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {


    @Volatile
    private var choreographer: Choreographer? = null

    @VisibleForTesting
    @JvmStatic
    fun createMainHandler(looper: Looper, async: Boolean): Handler {

        // From API 28 the public Handler.createAsync factory is reached by reflection; on older
        // levels the three-argument constructor is tried with async set to true.
        if (async) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            ).invoke(null, looper) as Handler
        }
        else try {
            return Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            ).newInstance(looper, null, true)
        }
        catch (ignored: NoSuchMethodException) {
            // If that constructor does not exist, a plain synchronous Handler is returned instead.
            return Handler(looper)
        }
        else return Handler(looper)
    }

    /**
     * Runs once, when MainHandlers is first touched.
     */
    init {
        val handlerContext = kotlin.runCatching {
            createMainHandler(Looper.getMainLooper(), true).asCoroutineDispatcher();
        }.getOrNull();
    }
}
