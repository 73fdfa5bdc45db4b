/*
 * Decides whether ads may be shown. supports() allows them only when app settings permit, three
 * hours have passed since the stored start time, and no audit rule matches the current version
 * code and channel. The other members return fixed values or only call toString.
 */
package app.audit

import ads.mediation.AdLoader
import ads.mediation.PrivacySettings
import app.settings.LocalSettings
import app.settings.AppSettings
import com.brivaza.adbase.base.AdRanderStatus
import com.brivaza.adbase.base.AdType
import com.brivaza.base.utils.Time
import com.brivaza.base.utils.TimeUnit
import com.brivaza.base.utils.channel
import com.brivaza.base.utils.versionCode
import com.evrato.decide.App
import com.evrato.decide.manager.AuditVersionManager
import log.DurationLog

object AdPolicy : AdLoader {
    override val privacy: PrivacySettings
        get() = AdLoader.EmptyPrivacy.Default

    override val platform: String
        get() = ""

    override val placementId: String
        get() = ""

    override fun isReady(): Boolean {
        return true;
    }

    override fun isLoaded(): Boolean {
        return false
    }

    override fun supports(adType: AdType): Boolean {
        if (!AppSettings.canShowAd()) return false
        val now = Time.now()
        val sp = LocalSettings.spManager
        // Falls back to the current time when no start time is stored
        var startTime: Long = Time.now()
        try {
            // If the stored value can't be read as a long, the key is removed and startTime stays
            // at the current time, so elapsed is zero or slightly negative and ads stay off.
            startTime = sp.sp.getLong("START_TIME", startTime)
        } catch (e: Exception) {
            e.printStackTrace()
            sp.remove("START_TIME")
        }
        val elapsed = now - startTime
        DurationLog.log(elapsed)
        // A start time two hours old gives an elapsed time of about 7,200,000 ms, which is under
        // three hours, so every ad type is refused.
        if (elapsed < TimeUnit.HOUR.toMs(3)) return false//激活3小时内免广告
        var isAudit = false
        if (AuditVersionManager.config != null) {
            val versionCode = versionCode(App.context).toInt()
            val appChannel = channel(App.context)
            // A null config or audit list counts as not audit, and one matching entry is enough to
            // block ads.
            isAudit = AuditVersionManager.config?.audit?.any {
                it.isAudit(versionCode, appChannel)
            } ?: false
        }
        return !isAudit
    }

    override fun render(
        status: AdRanderStatus,
        primeRit: String,
        slotId: String,
        adType: AdType,
        adnType: String,
        ecpm: Float,
        index: Int,
        isPreload: Boolean
    ) {
        status.toString()
        adType.toString()
    }
}
