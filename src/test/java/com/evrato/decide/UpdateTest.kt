package com.evrato.decide

import android.Manifest
import android.content.Intent
import com.brivaza.base.bean.Rest
import com.brivaza.downloader.core.DownloadWriter
import com.brivaza.downloader.core.ResumeInfo
import com.evrato.decide.AppRobolectric.app
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.AppRobolectric.waitFor
import com.evrato.decide.databinding.DialogUpdateBinding
import com.evrato.decide.manager.AppConfig
import com.evrato.decide.ui.activity.MainActivity
import com.gartano.base.ui.dialogs.UpdateDialog
import download.task.DownloadTask
import example.app.AppServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private lateinit var server: AppServer
    private val apk = Files.readAllBytes(AppServer.DATA_FILE.resolveSibling("decide.apk"))

    @Before
    fun setUp() {
        AppRobolectric.installProviders()
        // Granted at install on a device; Robolectric grants nothing by itself.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // The same port each test: the app keeps the address it read first.
        server = AppServer.start()
        // AppConfig outlives the test: a new start of the app has heard of no version yet.
        AppConfig.appVersionLiveData.value = Rest.error(null)
    }

    @After
    fun tearDown() = server.stop()

    /** The server's answer to app_version_info, as its owner would write it. */
    private fun offer(code: Int, force: Boolean = false, file: String = "decide.apk") {
        server.values["app_version_info"] =
            """{"code":$code,"downloadUrl":"http://app.example/static/decide/$file","versionInfo":"$code.0 新版本","forceUpdate":$force}"""
    }

    /** Starts the main screen; its update dialog once the server has answered, or null. */
    private fun startMain(): Pair<MainActivity, UpdateDialog?> {
        val before = AppConfig.appVersionLiveData.value
        val main = start(MainActivity::class.java)
        waitFor { AppConfig.appVersionLiveData.value !== before }
        idle()
        return main to main.supportFragmentManager.findFragmentByTag("update") as UpdateDialog?
    }

    private val UpdateDialog.views get() = binding as DialogUpdateBinding

    private fun fileRequests() = server.requests.filter { "/static/" in it }

    @Test
    fun aNewerVersionDownloadsWithProgressThenOpensTheInstaller() {
        offer(2)
        server.blockPause = 100
        val (main, dialog) = startMain()
        val views = dialog!!.views
        assertEquals("2.0 新版本", views.updateInfoText.text.toString())
        assertTrue(views.cancelButton.isShown)

        click(views.confirmButton)
        assertFalse(views.confirmButton.isShown)
        waitFor { views.downloadProgressBar.progress in 1..99 && views.downloadProgressBar.isShown }
        waitFor { views.errorTipsText.text.toString() == "下载成功" }
        assertEquals("去安装", views.confirmButton.text.toString())
        assertEquals(listOf("GET /static/decide/decide.apk"), fileRequests())

        // 去安装: the system installer gets the downloaded package.
        click(views.confirmButton)
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.yisheng.decide.fileprovider", install.data!!.authority)
        assertArrayEquals(apk, DownloadTask(app, "${server.url()}/static/decide/decide.apk").apkFile.readBytes())
    }

    @Test
    fun aPartialDownloadResumesAndADownloadedPackageIsReused() {
        offer(3)
        // What an interrupted download leaves: the first bytes, and the record of them.
        val task = DownloadTask(app, "${server.url()}/static/decide/decide.apk")
        val record = ResumeInfo(task.dataFile).apply { totalSize = apk.size.toLong() }
        DownloadWriter(apk.copyOf(10_000).inputStream(), task.cacheFile, record).use { while (it.readChunk() != -1) Unit }

        val dialog = startMain().second!!
        click(dialog.views.confirmButton)
        waitFor { dialog.views.errorTipsText.text.toString() == "下载成功" }
        assertEquals(listOf("GET /static/decide/decide.apk bytes=10000-"), fileRequests())
        assertArrayEquals(apk, task.apkFile.readBytes())
        assertFalse(task.cacheFile.exists() || task.dataFile.exists())

        // The next start offers the version again; the package is there, nothing is fetched.
        val again = startMain().second!!
        click(again.views.confirmButton)
        waitFor { again.views.errorTipsText.text.toString() == "下载成功" }
        assertEquals(1, fileRequests().size)
    }

    @Test
    fun aBrokenDownloadIsRetriedThenShowsItsError() {
        offer(4, file = "missing.apk")
        val dialog = startMain().second!!
        click(dialog.views.confirmButton)
        // Five retries, 5 s apart.
        waitFor(40_000) { dialog.views.errorTipsText.isShown }
        assertEquals("状态码错误,code=404", dialog.views.errorTipsText.text.toString())
        assertEquals(6, fileRequests().size)
        assertFalse(dialog.views.confirmButton.isShown)
    }

    @Test
    fun onlyANewerVersionIsOfferedAndAnIgnoredOneOnlyWhenForced() {
        // The app's own version (1): nothing.
        offer(1)
        assertNull(startMain().second)

        offer(5)
        val dialog = startMain().second!!
        click(dialog.views.cancelButton)
        assertFalse(dialog.isAdded)
        assertNull(startMain().second)

        // A forced update of the ignored version is offered, without 以后再说.
        offer(5, force = true)
        val forced = startMain().second!!
        assertFalse(forced.views.cancelButton.isShown)
    }
}
