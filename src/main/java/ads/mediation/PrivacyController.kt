/*
 * Passes the app's PrivacySettings into the SDK's custom controller, so the SDK reads phone-state,
 * IMEI, OAID and personalization choices through one object.
 */
package ads.mediation

import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig

/**
 * 穿山甲 SDK 隐私合规控制器
 *
 * 通过 [PrivacySettings] 控制 SDK 可使用的设备信息与个性化推荐。
 */
class PrivacyController(val privacy: PrivacySettings) : TTCustomController() {
    /**
     * Always reports false, whatever the settings say.
     */
    override fun alist(): Boolean = false
    override fun isCanUsePhoneState(): Boolean = privacy.canUsePhoneState()
    /**
     * Android ID permission is left to the base class and not taken from the settings.
     */
    override fun isCanUseAndroidId(): Boolean = super.isCanUseAndroidId()
    override fun getDevImei(): String? = privacy.getImei()
    override fun getDevOaid(): String? = privacy.getOaid()
    /**
     * Builds a new adapter on each call. The adapter queries the settings every time it is asked,
     * so later changes show through.
     */
    override fun getMediationPrivacyConfig(): IMediationPrivacyConfig =
        PrivacyConfigAdapter(privacy)
    
    private class PrivacyConfigAdapter(private val privacy: PrivacySettings) :
        MediationPrivacyConfig() {
            override fun isLimitPersonalAds(): Boolean = privacy.isLimitPersonalAds()

        // Programmatic recommendation keeps the base class default.
        override fun isProgrammaticRecommend(): Boolean {
            return super.isProgrammaticRecommend()
        }

        override fun getCustomAppList(): List<String>? = null
        override fun isCanUseOaid(): Boolean = privacy.canUseOaid()
    }
}
