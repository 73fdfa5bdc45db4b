/*
 * Robolectric tests of the app's start: the splash screen, its agreement dialog, the time sync and
 * config fetch against a local AppServer, and the main screen that follows. Tests that need the
 * server call serve() and then startAndAccept(), and assert on the server's request log and the
 * stored settings. Every server lands in servers, and tearDown stops each one and carries the
 * device clock into the companion's lastClock, which the next serve() reads. The agreement tests
 * use splashIntent() and no server: they drive the accept and exit buttons and check what the
 * splash starts next.
 */
package com.evrato.decide

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import app.settings.LocalSettings
import com.brivaza.base.utils.SpManager
import com.evrato.decide.AppRobolectric.app
import com.evrato.decide.AppRobolectric.click
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.start
import com.evrato.decide.AppRobolectric.startNext
import com.evrato.decide.AppRobolectric.waitFor
import com.evrato.decide.Net.online
import com.evrato.decide.Net.snackbarAction
import com.evrato.decide.Net.started
import com.evrato.decide.manager.AppConfig
import com.evrato.decide.manager.AuditVersionManager
import com.evrato.decide.repo.db.DecideRepo
import com.evrato.decide.ui.activity.FeedbackActivity
import com.evrato.decide.ui.activity.MainActivity
import com.evrato.decide.ui.activity.SplashActivity
import com.evrato.decide.ui.dialog.AgreementDialog
import com.yisheng.decide.R
import example.app.AppServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = AppRobolectric.installProviders()

    /**
     * Holds every server a test started, including one started directly rather than through
     * serve(), so tearDown stops each of them even after a failed assertion.
     */
    private val servers = ArrayList<AppServer>()

    @After
    fun tearDown() {
        servers.forEach { it.stop() }
        // maxOf keeps lastClock the highest clock any test reached, so a shorter test never moves
        // it back.
        lastClock = maxOf(lastClock, SystemClock.elapsedRealtime())
    }

    /**
     * Used by the tests that run without a server, which expect the splash to open MainActivity
     * right after the agreement.
     */
    private fun splashIntent() = Intent().putExtra("KEY_LOAD_DATA", false)

    /**
     * The stand-in server. Each test restarts the device's clock, but Time (like Room) outlives the
     * test: the clock is moved past the last test's time sync, as for a new start of the app.
     */
    private fun serve(): AppServer {
        // Example: the last test stopped at 30_000 ms and this clock reads 2_000, so it idles
        // 39_000 ms to reach 41_000; once the clock is already past lastClock + 11_000, maxOf
        // gives 0 and nothing idles.
        idle(maxOf(0, lastClock + 11_000 - SystemClock.elapsedRealtime()))
        return AppServer.start().also { servers += it }
    }

    /** Starts the splash as the launcher does and accepts the agreement of the first start. */
    private fun startAndAccept(): SplashActivity {
        // The decide table outlives the test too; seeding has its own test.
        App.kv.encode("IS_FIRST_OPEN_NEW_DB", false)
        // No splashIntent here: the default intent takes the loading path that syncs time and
        // fetches the configs.
        val splash = start(SplashActivity::class.java)
        // Robolectric only records this start, so the test launches the dialog itself from the
        // recorded intent.
        val asked = shadowOf(splash).nextStartedActivityForResult
        val agreement = start(AgreementDialog::class.java, asked.intent)
        click(agreement.mDatabind.btnAccept)
        // The splash learns of the accept only through this result, because the dialog ran as a
        // separate activity.
        shadowOf(splash).receiveResult(asked.intent, shadowOf(agreement).resultCode, null)
        return splash
    }

    /**
     * Keeps the funName of each getConfig request in request order, e.g. a request ending
     * "funName=audit_version" gives "audit_version"; everything after the first funName= is kept.
     */
    private fun configRequests(server: AppServer) =
        server.requests.filter { "getConfig" in it }.map { it.substringAfter("funName=") }

    @Test
    fun loadingPathSyncsTimeThenStoresAuditListAndCommonConfigThenOpensMain() {
        val server = serve()
        // These values are looked for later in the stored configs, the share text and the feedback
        // screen.
        server.values["common_config"] = """{"qq_group":"700100200","share_app_content":"来试试这个决定小工具"}"""
        val splash = startAndAccept()
        val next = started(splash, MainActivity::class.java)

        // The time sync appears in the server's log as a plain GET /.
        assertTrue("GET /" in server.requests)
        assertEquals(listOf("audit_version", "common_config"), configRequests(server))
        // audit_version keeps the server's own answer; its single entry lists two channels.
        assertEquals(listOf("huawei", "xiaomi"), AuditVersionManager.config!!.audit.single().channel)
        assertTrue(SpManager("audit_version", app).sp.getString("versions", "")!!.contains("xiaomi"))
        assertTrue(SpManager("configs", app).sp.getString("common_config", "")!!.contains("700100200"))
        // START_TIME is the server's time.
        assertEquals(System.currentTimeMillis().toDouble(), LocalSettings.spManager.sp.getLong("START_TIME", 0).toDouble(), 5000.0)

        // The main screen asks for the version; the common config reaches the settings drawer and
        // the feedback screen.
        val main = start(MainActivity::class.java, next)
        // The version request finishes asynchronously, so the test polls until the LiveData holds
        // a value.
        waitFor { AppConfig.appVersionLiveData.value != null }
        assertEquals(1, AppConfig.appVersionLiveData.value!!.value!!.code)
        click(main.findViewById(R.id.cl_share))
        // Sharing goes through a chooser, so the text sits inside its EXTRA_INTENT.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals("来试试这个决定小工具", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        click(main.findViewById(R.id.cl_feedback))
        val feedback = startNext(main) as FeedbackActivity
        assertTrue(feedback.binding.qqInfoText.text.contains("700100200"))
    }

    @Test
    fun networkErrorSnackbarRetriesUntilTheServerAnswers() {
        val server = serve()
        // No network: the snackbar, and nothing is asked.
        online(false)
        val splash = startAndAccept()
        // Offline, the splash shows the error snackbar; its retry action is kept for clicking.
        val offline = snackbarAction(splash, "网络连接错误，请检查网络重试", "重试")
        // Offline, no request reaches the server at all.
        assertTrue(server.requests.isEmpty())

        // A network but no server: the time sync fails, the snackbar comes again.
        online(true)
        // Online again but with the server stopped, the time sync itself fails.
        server.stop()
        click(offline)
        val down = snackbarAction(splash, "网络连接错误，请检查网络重试", "重试", offline)

        // The server is back: the retry goes through.
        val back = AppServer.start().also { servers += it }
        click(down)
        started(splash, MainActivity::class.java)
        // The retry runs the whole config sequence against the new server.
        assertEquals(listOf("audit_version", "common_config"), configRequests(back))
    }

    @Test
    fun failedConfigAnswersKeepTheKnownValuesAndStillOpenMain() {
        val server = serve()
        server.values.remove("audit_version")
        // One config missing and one that does not parse.
        server.values["common_config"] = "不是JSON"
        val audit = AuditVersionManager.config
        val common = AppConfig.commonConfig
        started(startAndAccept(), MainActivity::class.java)
        assertEquals(listOf("audit_version", "common_config"), configRequests(server))
        // assertSame checks that the very objects from before are kept, not equal copies.
        assertSame(audit, AuditVersionManager.config)
        assertSame(common, AppConfig.commonConfig)
    }

    @Test
    fun firstStartAsksForTheAgreementThenOpensMain() {
        val splash = start(SplashActivity::class.java, splashIntent())
        val asked = shadowOf(splash).nextStartedActivityForResult
        assertEquals(AgreementDialog::class.java.name, asked.intent.component!!.className)

        val agreement = start(AgreementDialog::class.java, asked.intent)
        click(agreement.mDatabind.btnAccept)
        // Accepting finishes the dialog before its result is handed to the splash.
        assertTrue(agreement.isFinishing)
        shadowOf(splash).receiveResult(asked.intent, shadowOf(agreement).resultCode, null)
        // Gives the splash time to open the next screen after the result.
        idle(1000)

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // The first start seeds the default decide.
        waitFor { runBlocking { DecideRepo.decideDao.getAll() }.isNotEmpty() }
        assertEquals("真心话 & 大冒险", runBlocking { DecideRepo.decideDao.getAll() }.single().title)
    }

    @Test
    fun exitClosesTheSplashAndASecondStartSkipsAnAcceptedAgreement() {
        val splash = start(SplashActivity::class.java, splashIntent())
        val asked = shadowOf(splash).nextStartedActivityForResult
        val agreement = start(AgreementDialog::class.java, asked.intent)
        // Exit answers RESULT_CANCELED, on which the splash finishes without going on.
        click(agreement.mDatabind.btnExit)
        shadowOf(splash).receiveResult(asked.intent, shadowOf(agreement).resultCode, null)
        assertTrue(splash.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(agreement).resultCode)

        // The second start asks again, because the first agreement was refused.
        val again = start(SplashActivity::class.java, splashIntent())
        val agreement2 = start(AgreementDialog::class.java, shadowOf(again).nextStartedActivityForResult.intent)
        click(agreement2.mDatabind.btnAccept)

        // With the agreement accepted, the third start asks nothing and goes straight to
        // MainActivity.
        val third = start(SplashActivity::class.java, splashIntent())
        idle(1000)
        assertEquals(MainActivity::class.java.name, shadowOf(third).nextStartedActivity.component!!.className)
    }

    /**
     * A companion value lives on across tests, while each test runs on a new instance of the
     * class.
     */
    companion object {
        /** The device clock where the last test of this class stopped. */
        private var lastClock = 0L
    }
}
