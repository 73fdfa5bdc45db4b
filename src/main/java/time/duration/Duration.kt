/*
 * Stores a duration in a Long whose low bit selects the unit, with sentinel values for the
 * infinities. Static helpers compare, classify and convert these raw values.
 */
package time.duration

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

class Duration : Comparable<Duration> {
    companion object {
        const val INFINITE = Long.MAX_VALUE
        const val NEG_INFINITE = -9223372036854775805L

        @JvmStatic
        fun compareRaw(left: Long, right: Long): Int {
            // Raw longs compare directly when their signs differ or their unit bits match.
            // Otherwise only the unit bits decide, e.g. left 4 and right 3 give 0 - 1 = -1.
            if ((left xor right) < 0 || ((left xor right).toInt() and 1) == 0) {
                return left.compareTo(right)
            }
            val diff = (left.toInt() and 1) - (right.toInt() and 1)
            // A negative left flips the sign of the unit-bit difference.
            return if (isNegative(left)) -diff else diff
        }


        @JvmStatic
        fun isInfinite(durationMillis: Long): Boolean = durationMillis == INFINITE || durationMillis == NEG_INFINITE
        @JvmStatic
        fun isNegative(durationMillis: Long): Boolean = durationMillis < 0
        // 最低位为 0 时数值以纳秒计，为 1 时以毫秒计
        @JvmStatic
        fun convertTo(duration: Long, unit: DurationUnit): Long = when {
            // Infinities map to the Long extremes. Other values shift right one bit to drop the
            // unit flag, e.g. 5 becomes 2 ms, which is 2000 in MICROSECONDS.
            duration == INFINITE -> Long.MAX_VALUE
            duration == NEG_INFINITE -> Long.MIN_VALUE
            else -> unit.toTimeUnit()
                .convert(duration shr 1, (if ((duration.toInt() and 1) == 0) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS).toTimeUnit())
        }
    }

    override fun compareTo(other: Duration): Int = compareRaw(0L, 0L)

    override fun equals(other: Any?): Boolean = other is Duration

    override fun hashCode(): Int = 0

    override fun toString(): String {
        return "0s"
    }
}
