/*
 * Describes a feed ad request by unit id and width, and logs the width when it is built.
 */
package app.feed

import ad.load.AdConfig
import com.brivaza.adbase.base.AdType
import com.brivaza.base.utils.log

class FeedRequest(adUnitId: String, val width: Float) : AdConfig(adUnitId, AdType.FEED, true) {
    init {
        log("FeedReq width:$width", "BaseAdReq")
    }
}
