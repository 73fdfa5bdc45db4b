/*
 * Declares what a mediation ad loader exposes: a placement and platform identity, a render call
 * that carries status, slot, type and eCPM data, checks for support and readiness, and the privacy
 * settings it uses.
 */
package ads.mediation

import com.brivaza.adbase.base.AdRanderStatus
import com.brivaza.adbase.base.AdType

interface AdLoader {
    val placementId: String
    val platform: String
    /**
     * index defaults to 0 and isPreload to false.
     */
    fun render(
        status: AdRanderStatus,
        primeRit: String,
        slotId: String,
        adType: AdType,
        adnType: String,
        ecpm: Float,
        index: Int = 0,
        isPreload: Boolean = false
    )
    fun supports(type: AdType): Boolean
    fun isReady(): Boolean
    fun isLoaded(): Boolean
    val privacy: PrivacySettings

    object EmptyPrivacy {
        /**
         * Permits phone-state and OAID use, supplies no OAID or IMEI, and limits personalized ads.
         */
        val Default: PrivacySettings = object : PrivacySettings {
            override fun canUsePhoneState(): Boolean = true
            override fun canUseOaid(): Boolean = true
            override fun getOaid(): String? = null
            override fun getImei(): String? = null
            override fun isLimitPersonalAds(): Boolean = true

        }
    }
}
