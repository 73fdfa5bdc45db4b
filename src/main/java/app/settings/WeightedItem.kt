/*
 * Declares the weight that an item adds to a weighted list.
 */
package app.settings

interface WeightedItem {
    fun weight(): Int
}
