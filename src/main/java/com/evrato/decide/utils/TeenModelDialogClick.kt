/*
 * Wraps a click callback so that invoking this object calls it.
 */
package com.evrato.decide.utils

class TeenModelDialogClick(private val onClick: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        onClick()
    }
}
