/*
 * Lets an RVSimpleAdapter leave view-type choice, holder creation and an attach hook to one
 * object; each of the three calls receives the adapter itself.
 */
package recycler

import android.view.ViewGroup
import com.brivaza.base.ui.adapter.BaseHolder
import com.brivaza.base.ui.adapter.RVSimpleAdapter

/**
 * Makes and binds the holders of an [RVSimpleAdapter].
 */
interface ItemBinder<DataType> {
    fun getItemViewType(adapter: RVSimpleAdapter<DataType>, position: Int): Int
    fun createHolder(adapter: RVSimpleAdapter<DataType>, group: ViewGroup, viewType: Int): BaseHolder<DataType>
    fun onAttached(adapter: RVSimpleAdapter<DataType>)
}
