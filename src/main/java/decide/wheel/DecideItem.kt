/*
 * Holds one wheel entry's title and optional content, plus one shared reset entry.
 */
package decide.wheel

import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent

class DecideItem(
    @JvmField val title: String,
    @JvmField val content: DecideContent?,
    decide: Decide? = null
) {
    companion object {
        /**
         * One instance shared by every caller.
         */
        @JvmField
        val RESET_ITEM = DecideItem("重置", DecideContent("???"))
    }
}
