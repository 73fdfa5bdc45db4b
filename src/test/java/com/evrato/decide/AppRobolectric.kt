package com.evrato.decide

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.brivaza.base.provider.BaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the system does for the app under Robolectric: create the manifest's provider, start
 * screens, let time pass.
 */
object AppRobolectric {
    val app get() = RuntimeEnvironment.getApplication()

    /** Robolectric creates no content provider of the manifest; the system would, first. */
    fun installProviders() {
        Robolectric.setupContentProvider(BaseInitProvider::class.java, app.packageName + ".baseinit")
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        val activity = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()
        idle()
        return activity
    }

    /** Starts the screen [from] asked for last, as the system would. */
    fun startNext(from: Activity): Activity {
        val next = shadowOf(from).nextStartedActivity ?: error("nothing started from $from")
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    fun idle(millis: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Lets the main looper and the app's background work run until [done], for at most [timeoutMillis]. */
    fun waitFor(timeoutMillis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(10)
            Thread.sleep(10)
        }
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }
}
