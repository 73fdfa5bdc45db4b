/*
 * Places one weighted item at an offset on a cumulative scale.
 */
package app.settings

import range.Range

class WeightedEntry<T : WeightedItem>(
    @JvmField val index: Int, val data: T, val offset: Int,
) {
    /**
     * For example, offset 3 and weight 2 give the range 3..4.
     */
    val range: Range<Int> = Range(offset, offset + data.weight() - 1)
    val weight: Int get() = data.weight()
    override fun toString(): String {
        return "index=${index}, data=${data}, range=${range}"
    }
}
