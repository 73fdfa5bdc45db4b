/*
 * An RVSimpleAdapter of SelectItem rows that gives every bound row a SelectClickListener. A MODE
 * decides how selection flags are normalised when data is set.
 */
package com.brivaza.base.ui.adapter

import recycler.ItemBinder
import recycler.SelectClickListener
import selection.SelectItem

class SelectedAdapter<T> : RVSimpleAdapter<SelectItem<T>> {

    var mode: MODE? = null
    var editMode: Boolean = false
    var selectListener: ((position: Int, data: SelectItem<T>) -> Unit)? = null

    /**
     * Unlike the base adapter, it always sets a click listener, whether or not itemClickListener
     * is set.
     */
    override fun onBindViewHolder(holder: BaseHolder<SelectItem<T>>, position: Int) {
        holder.bind(this, data[position], position)
        holder.itemView.setOnClickListener(SelectClickListener(this, holder, position))
    }

    constructor(binder: ItemBinder<SelectItem<T>>) : super(binder)

    override fun setDatas(datas: Collection<SelectItem<T>>) {
        // SINGLE keeps only the first selected item, so flags true, false, true become true,
        // false, false. NONE clears every flag. MULTIPLE or a null mode leaves the flags as given.
        // The flags are changed on the caller's own items before they are copied.
        if (mode == MODE.SINGLE) {
            // 只容许一个被选中
            var contains = false
            datas.forEach {
                if (it.selected) {
                    if (contains) {
                        //处理只想选中一个，做操作
                        it.selected = false
                    }
                    contains = true
                }
            }
        } else if (mode == MODE.NONE) {
            datas.forEach { it.selected = false }
        }
        super.setDatas(datas)
    }

    /**
     * SINGLE and MULTIPLE carry editMode true and NONE false; this value is separate from the
     * adapter's own editMode field.
     */
    enum class MODE(val editMode: Boolean) {
        SINGLE(true),
        MULTIPLE(true),
        NONE(false)
    }
}
