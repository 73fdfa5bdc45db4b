package app.decide.core.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evrato.decide.databinding.ItemDecideListBinding
import com.evrato.decide.db.entity.Template
import com.yisheng.decide.R

/**
 * One template row of the earlier template lists: its title, the delete mark while [editMode] is
 * on, and the arrow of the pick list while [isList] is on.
 */
class TemplateBinder : QuickDataBindingItemBinder<Template, ItemDecideListBinding>() {
    var editMode = false
    var isList = true

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int):
            ItemDecideListBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.item_decide_list, parent, false)

    override fun convert(holder: BinderDataBindingHolder<ItemDecideListBinding>, data: Template) {
        holder.dataBinding.setTemplate(data)
        holder.dataBinding.ivItemDelete.isVisible = editMode
        holder.dataBinding.ivItemDecideList.isVisible = isList
        holder.dataBinding.executePendingBindings()
    }
}
