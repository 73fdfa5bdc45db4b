package decide.wheel

import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent

class DecideItem(
    val title: String,
    val content: DecideContent?,
    decide: Decide? = null
) {
    companion object {
        /**
         * One shared instance, so callers can match the reset entry by reference.
         */
        val RESET_ITEM = DecideItem("重置", DecideContent("???"))
    }
}
