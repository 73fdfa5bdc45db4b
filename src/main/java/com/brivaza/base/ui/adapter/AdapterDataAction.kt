/*
 * Marks the kind of list change in an AdapterData; createData defaults position to -1.
 */
package com.brivaza.base.ui.adapter

import recycler.AdapterData

enum class AdapterDataAction {
    UPDATE,
    REMOVE,
    ADD;

    fun <T> createData(data: T, position: Int = -1): AdapterData<T> {
        return AdapterData(this, data, position)
    }
}
