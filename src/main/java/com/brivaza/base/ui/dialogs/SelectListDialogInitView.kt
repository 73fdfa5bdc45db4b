/*
 * An item callback that ignores both the index and the ListItem and only dismisses the given
 * SelectListDialog.
 */
package com.brivaza.base.ui.dialogs

import model.ListItem

class SelectListDialogInitView(private val dialog: SelectListDialog<*>) : (Int, ListItem) -> Unit {
    override fun invoke(index: Int, bean: ListItem) {
        dialog.dismiss()
    }
}
