/*
 * Tests the screen that shows and installs an .apk opened through a content URI. setUp installs
 * the providers and creates a FileProvider from the manifest's provider info, so open() can build
 * content URIs for files in the cache directory. smallApk() builds a small but real package by
 * copying two entries out of the resource apk of the test build. The single test runs in order: a
 * file that is no package shows the parse error, a real one shows its label, version and package
 * name, the install button starts the installer, and a package-added broadcast deletes the copy
 * the screen made.
 */
package com.evrato.decide.earlier

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.brivaza.base.ui.activity.InstallWxApkActivity
import com.evrato.decide.AppRobolectric
import com.evrato.decide.AppRobolectric.app
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.AppRobolectric.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Properties
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/** The screen that opens an .apk file. */
@RunWith(RobolectricTestRunner::class)
class InstallApkTest {
    /**
     * Must match the authority of the FileProvider created in setUp, or getUriForFile finds no
     * provider for the URI.
     */
    private val authority get() = app.packageName + ".fileprovider"

    @Before
    fun setUp() {
        AppRobolectric.installProviders()
        // As declared in the manifest, which the system would read.
        val info = app.packageManager.getProviderInfo(
            ComponentName(app, FileProvider::class.java), PackageManager.GET_META_DATA)
        // Creating it with the manifest's info gives it its authority and path configuration,
        // which getUriForFile relies on.
        Robolectric.buildContentProvider(FileProvider::class.java).create(info)
    }

    /** A small .apk: the manifest and resource table of this app's own build. */
    private fun smallApk(): File {
        val props = Properties()
        // Robolectric's test_config.properties names the resource apk built for these tests.
        javaClass.getResourceAsStream("/com/android/tools/test_config.properties").use { props.load(it) }
        val apk = File(app.cacheDir, "small.apk")
        // Only the manifest and resource table are copied: enough for the screen to read label,
        // version and package name, with no code in the package.
        ZipFile(props.getProperty("android_resource_apk")).use { built ->
            ZipOutputStream(apk.outputStream()).use { out ->
                for (name in listOf("AndroidManifest.xml", "resources.arsc")) {
                    val entry = built.getEntry(name)
                    out.putNextEntry(ZipEntry(name))
                    built.getInputStream(entry).use { it.copyTo(out) }
                    // Each entry is closed before the next, so both end up complete in the zip.
                    out.closeEntry()
                }
            }
        }
        return apk
    }

    /**
     * The file must lie under a path the provider serves; both callers use the cache directory.
     */
    private fun open(file: File): InstallWxApkActivity = start(InstallWxApkActivity::class.java,
        Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(app, authority, file),
            "application/vnd.android.package-archive"))

    // One test: FileProvider keeps the roots it read first for the whole JVM, and every test has
    // other directories.
    @Test
    fun showsAnApkAndDeletesItsCopyOnceInstalledButNotAFileThatIsNoApk() {
        // Plain text under an .apk name, so the parse fails rather than the file lookup.
        val notApk = File(app.cacheDir, "broken.apk").apply { writeText("not a package") }
        val refused = open(notApk)
        // Parsing runs asynchronously; the test polls until the error view appears.
        waitFor { refused.binding.tvError.isVisible }
        assertEquals("安装包解析失败， 点击返回", refused.binding.tvError.text.toString())
        assertFalse(refused.binding.containerInfo.isVisible)

        val screen = open(smallApk())
        waitFor { screen.binding.titleView.text.isNotEmpty() }
        assertEquals("决定", screen.binding.titleView.text.toString())
        assertEquals("1.0.0", screen.binding.subtitleView.text.toString())
        assertEquals(app.packageName, screen.binding.nameView.text.toString())

        click(screen.binding.installButton)
        val install = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The screen installs from its own copy, and it is that copy, not the opened file, whose
        // deletion is checked.
        val copy = screen.installReceiver.apkInfo!!.file
        assertTrue(copy.exists())

        // Announces the app's own package name, the name the screen showed for the small package.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + app.packageName)))
        // Lets the screen's receiver handle the broadcast before the file is checked.
        idle()
        assertFalse(copy.exists())
    }
}
