/*
 * Chooses an ad network type from the first digit of a slot id.
 */
package ads.mediation

import com.brivaza.adbase.AdnType

object AdnTypeResolver {
    @JvmStatic
    fun resolveAdnType(slotId: String?): String {
        if (slotId.isNullOrBlank()) return ""
        // For example, "901" yields CJS and "101" yields GDT.
        val isCjs = slotId.startsWith("8") || slotId.startsWith("9")
        return if (isCjs) AdnType.CJS.type else AdnType.GDT.type
    }
}
