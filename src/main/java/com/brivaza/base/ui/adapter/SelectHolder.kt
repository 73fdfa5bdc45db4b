/*
 * A VBHolder for nullable SelectItem rows with a generic ViewBinding.
 */
package com.brivaza.base.ui.adapter

import androidx.viewbinding.ViewBinding
import selection.SelectItem

class SelectHolder : VBHolder<SelectItem<*>?, ViewBinding> {
    override fun bind(
        adapter: RVSimpleAdapter<SelectItem<*>?>?,
        data: SelectItem<*>?,
        position: Int
    ) {
        adapter as SelectedAdapter<*>
        throw NullPointerException()
    }

    constructor() : super(null!!)
}
