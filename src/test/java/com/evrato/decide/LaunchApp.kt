package com.evrato.decide

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evrato.decide.ui.dialog.AgreementDialog
import example.app.AppServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app the way a home screen does: the manifest's LAUNCHER activity (or the one named by
 * -Dlaunch.activity), then every screen it opens in turn, accepting the agreement of a first start.
 * The app's server is the stand-in of stubs/server. Prints the last screen's view tree and
 * saves it as a PNG (-Dlaunch.png). Not part of the test run:
 *   mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        AppRobolectric.installProviders()
        // The app's server and time hosts are the stand-in in stubs/server, on a free loopback port.
        AppServer.start()
        val intent = System.getProperty("launch.activity")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no LAUNCHER activity in the manifest of ${app.packageName}")
        var activity = start(intent)
        // Follows the screens the app opens, as the system would show them.
        for (step in 1..5) {
            val next = waitForNext(activity) ?: break
            println("started: ${next.component?.className}")
            val opener = activity
            activity = start(next)
            // A first start asks for the agreement: the user accepts, and the splash gets the result.
            if (activity is AgreementDialog) {
                activity.mDatabind.btnAccept.performClick()
                println("tapped: 同意")
                shadowOf(opener).receiveResult(next, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                activity = opener
            }
        }
        val root = activity.window.decorView
        dump(root, 0)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("launch.png", "target/screenshots/launch.png")).absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${root.width}x${root.height} PNG: $out")
    }

    /** The screen [from] starts next; its loading (network, database) runs for up to 10 s. */
    private fun waitForNext(from: Activity): Intent? {
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            AppRobolectric.idle(10)
            Thread.sleep(10)
        }
        return shadowOf(from).nextStartedActivity
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        return AppRobolectric.start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .also { AppRobolectric.idle(2000) }
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else ""
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (if (id.isNotEmpty()) " #$id" else "") + text +
            " [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
