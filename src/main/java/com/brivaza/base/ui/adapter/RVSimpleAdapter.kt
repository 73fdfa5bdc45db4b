/*
 * Adapts a list of DataType items to a RecyclerView, with the ItemBinder choosing view types and
 * creating holders. The binder's onAttached runs during construction. Every bind goes through the
 * payload overload. Empty payloads run the full bind plus click wiring. Any payloads run only the
 * holder's bindPayload.
 */
package com.brivaza.base.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.ItemBinder
import recycler.ItemClickListener

open class RVSimpleAdapter<DataType>(val binder: ItemBinder<DataType>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        binder.onAttached(this)
    }

    val data = arrayListOf<DataType>()
    var itemClickListener: ((holder: BaseHolder<DataType>, position: Int, data: DataType) -> Unit)? = null

    /**
     * Binds the item at position. When a click listener is set, it attaches an ItemClickListener
     * that holds the position captured now. If the listener is later set to null, handlers
     * attached earlier stay on their views.
     */
    open fun onBindViewHolder(holder: BaseHolder<DataType>, position: Int) {
        holder.bind(this, data[position], position)

        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(
                ItemClickListener(
                    this,
                    position,
                    itemClickListener!!,
                    holder
                )
            )

        }
    }

    /**
     * Replaces every item and rebinds all rows; the elements are copied into data, so later
     * changes to the passed collection are not seen.
     */
    open fun setDatas(datas: Collection<DataType>) {
        data.clear()
        data.addAll(datas)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return binder.getItemViewType(this, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder the binder creates must be a BaseHolder, or this cast throws
        // ClassCastException.
        onBindViewHolder(holder as BaseHolder<DataType>, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return binder.createHolder(this, parent, viewType)
    }

    /**
     * For example, notifyItemChanged(3, "x") reaches bindPayload with the item at 3, while a plain
     * notify arrives with empty payloads and does a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val baseHolder = holder as BaseHolder<DataType>
        if (payloads.isEmpty()) {
            onBindViewHolder(baseHolder, position)
        } else {
            baseHolder.bindPayload(this, data[position], position, payloads)
        }
    }
}
