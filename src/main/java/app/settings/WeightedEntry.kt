package app.settings

class WeightedEntry<T : WeightedItem>(
    val index: Int, val data: T, startPos: Int,
) {
    /**
     * The range is inclusive: start 2 with weight 3 gives 2..4.
     */
    val range: ValueRange<Int> = ValueRange(startPos, startPos + data.weight() - 1)
    override fun toString(): String {
        return "index=${index}, data=${data}, range=${range}"
    }
}
