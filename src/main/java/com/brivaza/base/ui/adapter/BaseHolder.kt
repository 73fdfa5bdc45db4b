/*
 * Base RecyclerView holder with a required bind and a payload bind that does nothing unless
 * overridden; a null view throws at construction.
 */
package com.brivaza.base.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseHolder<T>(view: View?) : RecyclerView.ViewHolder(view!!) {
    abstract fun bind(adapter: RVSimpleAdapter<T>?, data: T?, position: Int)
    open fun bindPayload(adapter: RVSimpleAdapter<T>?, data: T?, position: Int, payloads: MutableList<Any>?) {

    }


}
