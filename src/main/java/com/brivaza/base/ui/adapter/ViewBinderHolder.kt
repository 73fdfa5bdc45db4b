/*
 * A BaseHolder for data of type Any, built directly from a given View.
 */
package com.brivaza.base.ui.adapter

import android.view.View

class ViewBinderHolder : BaseHolder<Any> {
    override fun bind(adapter: RVSimpleAdapter<Any>?, data: Any?, position: Int) {
        throw NullPointerException()
    }

    constructor(view: View) : super(view)
}
