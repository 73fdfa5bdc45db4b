/*
 * Used as a binary-search comparator, it places index against a weighted entry's range.
 */
package com.evrato.decide.utils

import app.settings.WeightedEntry
import app.settings.WeightedItem

internal class WeightIndexFinder(private val index: Int) :
    (WeightedEntry<WeightedItem>) -> Int {
    override operator fun invoke(entry: WeightedEntry<WeightedItem>): Int {
        val range = entry.range

        // It returns -1 when the range ends before index, 1 when the range starts after it, and 0
        // inside. Both bounds count as inside, so range 3..5 with index 5 gives 0.
        return if (range.end < index) {//小比比
            -1
        } else if (range.start > index) {//大比比
            1
        } else {//相等比比
            0
        }
    }
}
