package settings

import android.icu.util.ChineseCalendar
import java.util.Calendar

/**
 * The Chinese lunar date of a day.
 */
class LunarCalendar(calendar: Calendar) {
    private val chinese = ChineseCalendar(calendar.time)

    /** The lunar month, 1 to 12; a leap month has the number of the month it follows. */
    val month: Int get() = chinese.get(ChineseCalendar.MONTH) + 1
}
