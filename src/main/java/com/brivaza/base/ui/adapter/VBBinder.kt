/*
 * An ItemBinder whose holders wrap a ViewBinding made by the subclass's inflate, with one view
 * type, 0. Each holder forwards bind to bindItem, casting the nullable data to DataType, and
 * ignores payload binds.
 */
package com.brivaza.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import bindings.ViewBindingInflater
import recycler.ItemBinder

abstract class VBBinder<DataType, VB : ViewBinding> : ItemBinder<DataType>, ViewBindingInflater<VB> {

    abstract fun bindItem(holder: VBHolder<DataType, VB>, data: DataType, position: Int)

    /**
     * Always 0, so every row uses the same kind of holder.
     */
    override fun getItemViewType(adapter: RVSimpleAdapter<DataType>, position: Int): Int {
        return 0
    }

    override fun createHolder(
        adapter: RVSimpleAdapter<DataType>,
        group: ViewGroup,
        viewType: Int
    ): BaseHolder<DataType> {
        val inflater = LayoutInflater.from(group.context)
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        val binding = inflate(inflater, group, false)
        return object : VBHolder<DataType, VB>(binding) {
            override fun bind(adapter: RVSimpleAdapter<DataType>?, data: DataType?, position: Int) {
                bindItem(this, data as DataType, position)
            }

            // Empty, so a notify that carries payloads leaves the row as it was. RVSimpleAdapter
            // calls this only when payloads are not empty.
            override fun bindPayload(
                adapter: RVSimpleAdapter<DataType>?,
                data: DataType?,
                position: Int,
                payloads: MutableList<Any>?
            ) {
            }
        }
    }


    override fun onAttached(adapter: RVSimpleAdapter<DataType>) {
    }
}
