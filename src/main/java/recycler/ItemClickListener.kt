package recycler

import android.view.View
import com.brivaza.base.ui.adapter.BaseHolder
import com.brivaza.base.ui.adapter.RVSimpleAdapter

/**
 * Hands a tapped row to the adapter's listener with the data at the row's position.
 */
class ItemClickListener<T>(
    private val adapter: RVSimpleAdapter<T>,
    private val position: Int,
    private val listener: (holder: BaseHolder<T>, position: Int, data: T) -> Unit,
    private val holder: BaseHolder<T>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener(holder, position, adapter.data[position])
    }
}
