/*
 * Builds the template list binding from an inflated root. mapBindings sorts the root and three
 * views with ids into a four-slot array, and the slots are cast into the fields of
 * ActivityTemplateListBinding. Slot 0 is the root: its layout tag is cleared, and setRootTag then
 * lets DataBindingUtil find this binding from the root.
 */
package com.evrato.decide.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.yisheng.decide.R

/**
 * Binds activity_template_list. The layout has no variables.
 */
class ActivityTemplateListBindingImpl private constructor(
    component: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityTemplateListBinding(
    component, root, 0,
    bindings[1] as FrameLayout, bindings[3] as ImageButton, bindings[2] as RecyclerView
) {
    constructor(component: DataBindingComponent?, root: View) :
            this(component, root, mapBindings(component, root, 4, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
    }

    companion object {
        /**
         * Maps each id to its slot. For example, fbtn_add maps to 3, so bindings[3] becomes the
         * field new.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.fl_title_back, 1)
            put(R.id.rlv, 2)
            put(R.id.fbtn_add, 3)
        }
    }
}
