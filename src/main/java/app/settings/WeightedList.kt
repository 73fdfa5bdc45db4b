/*
 * Lays items end to end by weight, recording each item's offset and the total.
 */
package app.settings

class WeightedList<T : WeightedItem>(datas: List<T>) {
    var totalWeight = 0

    val items = mutableListOf<WeightedEntry<T>>()

    init {
        setItems(datas)
    }

    fun setItems(list: List<T>?) {
        totalWeight = 0
        items.clear()
        list?.forEachIndexed { index, data ->
            items.add(WeightedEntry(index, data, totalWeight))
            // Weights 2 and 3 give offsets 0 and 2 and a total of 5.
            totalWeight += data.weight()
        }
    }

    override fun toString(): String {
        return "wrapper=${items}"
    }
}
