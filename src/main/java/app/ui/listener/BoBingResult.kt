/*
 * Pairs rolled numbers with an optional BoBing, printed comma-joined.
 */
package app.ui.listener

import com.evrato.decide.utils.BoBing

class BoBingResult(val numbers: IntArray, val bobing: BoBing?) {
    override fun toString(): String = "data=${numbers.joinToString(",")}, bobing=$bobing"
}
