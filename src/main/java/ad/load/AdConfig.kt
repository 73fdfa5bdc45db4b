/*
 * Describes one ad slot by unit id and type, with an enabled switch that defaults to false.
 */
package ad.load

import com.brivaza.adbase.base.AdType

open class AdConfig(
    val adUnitId: String?,
    val type: AdType,
    flag: Boolean,
    var enabled: Boolean = false
)
