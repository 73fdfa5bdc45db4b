/*
 * A single shared function object that turns any value into text with toString; a null value gives
 * the text null.
 */
package com.brivaza.base.ui.dialogs

object SelectListDialogCreate : (Any?) -> String {
    override fun invoke(value: Any?): String {
        return value.toString()
    }
}
