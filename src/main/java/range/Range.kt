package range

/**
 * A closed range: both [start] and [end] belong to it.
 */
data class Range<T : Comparable<T>>(val start: T, val end: T) {
    operator fun contains(value: T): Boolean = value >= start && value <= end
}
