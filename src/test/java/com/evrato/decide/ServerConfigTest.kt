package com.evrato.decide

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.audit.AdPolicy
import app.settings.LocalSettings
import com.brivaza.adbase.base.AdType
import com.brivaza.base.utils.SpManager
import com.brivaza.base.utils.Time
import com.brivaza.base.utils.channel
import com.brivaza.base.utils.versionCode
import com.evrato.decide.AppRobolectric.app
import com.evrato.decide.AppRobolectric.idle
import com.evrato.decide.AppRobolectric.waitFor
import com.evrato.decide.manager.AppConfig
import com.evrato.decide.manager.AuditVersionManager
import com.evrato.decide.repo.net.AppNetRepo
import cookies.PersistentCookieStore
import example.app.AppServer
import kotlinx.coroutines.runBlocking
import network.CookieStore
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The rules under the start's loading path: the config `val`, the audit list, the server time,
 * the cookies.
 */
@RunWith(RobolectricTestRunner::class)
class ServerConfigTest {
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        AppRobolectric.installProviders()
        server = AppServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun commonConfigIsTheJsonInValAndAFailedAnswerKeepsTheLastOne() {
        server.values["common_config"] = """{"qq_group":"700100200","share_app_content":"来试试"}"""
        runBlocking { AppConfig.refreshNormalConfig() }
        val good = AppConfig.commonConfig!!
        assertEquals("700100200", good["qq_group"])
        // Kept for the next start, which reads it before any answer.
        assertTrue(SpManager("configs", app).sp.getString("common_config", "")!!.contains("700100200"))

        // The server's refusal keeps its message and code.
        server.values.remove("common_config")
        val refused = runBlocking { AppNetRepo.getCommonConfig() }
        assertEquals(404, refused.code)
        assertEquals("配置不存在: common_config", refused.msg)
        // A val that is no JSON object.
        server.values["common_config"] = "不是JSON"
        assertEquals("数据异常", runBlocking { AppNetRepo.getCommonConfig() }.msg)
        runBlocking { AppConfig.refreshNormalConfig() }
        // No server at all.
        server.stop()
        assertEquals("请求失败，请查看网络是否正常。", runBlocking { AppNetRepo.getCommonConfig() }.msg)
        runBlocking { AppConfig.refreshNormalConfig() }
        assertSame(good, AppConfig.commonConfig)
    }

    @Test
    fun adsStayOffWhileTheAuditListNamesThisVersionAndChannel() {
        // The first start was 4 h ago, past the ad-free hours.
        LocalSettings.spManager.sp.edit().putLong("START_TIME", System.currentTimeMillis() - 4 * 3_600_000L).commit()
        val version = versionCode(app)
        val channel = channel(app)
        fun adsWith(audit: String): Boolean {
            server.values["audit_version"] = """{"audit":[$audit]}"""
            assertTrue(runBlocking { AuditVersionManager.load() })
            return AdPolicy.supports(AdType.SPLASH)
        }
        assertFalse(adsWith("""{"version":$version,"channel":["huawei","$channel"]}"""))
        assertTrue(adsWith("""{"version":${version + 1},"channel":["$channel"]}"""))
        assertTrue(adsWith("""{"version":$version,"channel":["huawei"]}"""))

        // A failed load keeps the list it had, stored for the next start.
        adsWith("""{"version":$version,"channel":["$channel"]}""")
        server.values.remove("audit_version")
        assertFalse(runBlocking { AuditVersionManager.load() })
        assertFalse(AdPolicy.supports(AdType.SPLASH))
        assertTrue(SpManager("audit_version", app).sp.getString("versions", "")!!.contains(channel))
    }

    @Test
    fun serverTimeComesFromTheDateHeaderAndFollowsTheDevicesUptime() {
        assertTrue(runBlocking { Time.sync() })
        // An hour passes on the monotonic clock; the device's wall clock is not read any more.
        idle(3_600_000)
        assertEquals(System.currentTimeMillis() + 3_600_000.0, Time.now().toDouble(), 2500.0)
    }

    @Test
    fun cookiesAServerSetsAreSentBackAfterARestart() {
        val url = "http://app.example/translate/getConfig".toHttpUrl()
        CookieStore().saveFromResponse(url, listOf(Cookie.parse(url, "sid=abc; Max-Age=3600")!!))
        // A new start reads the cookie store afresh.
        PersistentCookieStore.instance = null
        assertEquals(listOf("sid=abc"), CookieStore().loadForRequest(url).map { "${it.name}=${it.value}" })
    }
}

/** The device's network and the waits of the server tests. */
internal object Net {
    fun online(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /** AppRobolectric.waitFor for up to 20 s: a failed time sync alone takes 4 s. */
    fun waitLong(done: () -> Boolean) = waitFor(20_000, done)

    /** Waits for the app to start [cls], passing over the screens started before it. */
    fun started(from: Activity, cls: Class<out Activity>): Intent {
        var found: Intent? = null
        waitLong {
            found = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    /** The action of the shown snackbar with [message], once it is other than [old]. */
    fun snackbarAction(activity: Activity, message: String, action: String, old: View? = null): View {
        var found: View? = null
        waitLong {
            found = find(activity.window.decorView) { it is TextView && it.text.toString() == message && it.isShown }
                ?.let { find(it.parent as View) { v -> v is TextView && v.text.toString() == action } }
                ?.takeIf { it !== old }
            found != null
        }
        return found!!
    }

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }
}
