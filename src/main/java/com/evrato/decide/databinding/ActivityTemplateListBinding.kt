package com.evrato.decide.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView

/**
 * Views of activity_template_list: back, the list of templates and the add button (`new`, a name
 * Java cannot declare, hence Kotlin).
 */
abstract class ActivityTemplateListBinding protected constructor(
    bindingComponent: Any?, root: View, localFieldCount: Int,
    @JvmField val back: FrameLayout,
    @JvmField val new: ImageButton,
    @JvmField val rlv: RecyclerView
) : PlainDataBinding(bindingComponent, root, localFieldCount)
