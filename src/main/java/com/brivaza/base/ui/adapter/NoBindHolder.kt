/*
 * A BaseHolder whose bind does nothing, for rows that need no data.
 */
package com.brivaza.base.ui.adapter

import android.view.View

class NoBindHolder<T> : BaseHolder<T> {
    override fun bind(adapter: RVSimpleAdapter<T>?, data: T?, position: Int) {
    }

    constructor(view: View) : super(view)
}
