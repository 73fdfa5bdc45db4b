/*
 * Lists the device-identifier and personalization choices that ad code queries.
 */
package ads.mediation

interface PrivacySettings {
    fun canUsePhoneState(): Boolean
    fun canUseOaid(): Boolean
    fun getOaid(): String?
    fun getImei(): String?
    fun isLimitPersonalAds(): Boolean

}
