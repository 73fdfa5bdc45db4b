/*
 * Binds one TemplateContent to an edit row with message and weight fields and a weight label.
 * setContent sets dirty bit 0x1 and requests a rebind. invalidateAll, called from the constructor,
 * sets bit 0x2. executeBindings takes the flags and clears them, then writes the content's text
 * into the three views. When bit 0x2 is set, it also installs text watchers whose listeners copy
 * typed text back into the content that is bound at that moment. Every read and write of
 * mDirtyFlags happens under the lock on this object.
 */
package com.evrato.decide.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.evrato.decide.db.entity.TemplateContent
import com.yisheng.decide.R

class ItemTemplateEditContentBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ItemTemplateEditContentBinding(component, view, 0, bindings[5] as ConstraintLayout, bindings[1] as EditText, bindings[3] as EditText, bindings[6] as ImageView, bindings[2] as TextView, bindings[4] as View, bindings[7] as View) {
    /**
     * Starts at -1, meaning every bit is set, and is replaced by 0x2 when init calls
     * invalidateAll.
     */
    var mDirtyFlags: Long = -1
    val mboundView0: ConstraintLayout
    /**
     * Reads mContent when it fires, so edits go to the currently bound content. Nothing is stored
     * while the content is null.
     */
    val messageEditandroidTextAttrChanged = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(messageEdit)
        mContent?.message = textString
    }
    val weightEditandroidTextAttrChanged = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(weightEdit)
        mContent?.weight = textString
    }

    /**
     * True while any dirty bit is set, meaning a rebind is still pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This overwrites the flags rather than ORing them. Bit 0x2 alone still passes the 0x3
            // text check, so the next pass refreshes the text and also installs the watchers.
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // binding id of the content variable
        if (6 == variableId) {
            // A non-null variable of another type fails this cast with a ClassCastException.
            setContent(variable as TemplateContent?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Null is accepted. The next pass then writes null into both fields, and the label shows null
     * inside its parentheses.
     */
    override fun setContent(content: TemplateContent?) {
        this.mContent = content
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    /**
     * No observable fields are tracked, so no field change ever schedules a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        var contentMessage: String? = null
        var weightLabelText: String? = null
        // Takes the flags and clears them under the lock, so a setContent call made during binding
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val content = this.mContent
        // With flags 0x2 after construction, or 0x1 after setContent, this is true. Only 0x2 also
        // installs the watchers.
        val contentChanged = dirtyFlags and 0x3L != 0L
        var contentWeight: String? = null
        if (contentChanged) {
            if (content != null) {
                contentMessage = content.message
                contentWeight = content.weight
            }

            // For example, a weight of "3" puts 3 inside the label's parentheses.
            weightLabelText = "权重($contentWeight)"
        }
        if (contentChanged) {
            TextViewBindingAdapter.setText(messageEdit, contentMessage)
            TextViewBindingAdapter.setText(weightEdit, contentWeight)
            TextViewBindingAdapter.setText(weightLabel, weightLabelText)
        }
        if (dirtyFlags and 0x2L != 0L) {
            TextViewBindingAdapter.setTextWatcher(messageEdit, null, null, null, messageEditandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(weightEdit, null, null, null, weightEditandroidTextAttrChanged)
        }
    }

    companion object {
        /**
         * Maps ids of views that have no variables to binding slots 4 to 7. These match the casts
         * in the primary constructor, with slot 6 being the delete ImageView.
         */
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.view3, 4)
            sViewsWithIds!!.put(R.id.constraintLayout7, 5)
            sViewsWithIds!!.put(R.id.iv_item_converters_delete, 6)
            sViewsWithIds!!.put(R.id.view4, 7)
        }
    }

    /**
     * Clears the tags of the bound views and tags the root. invalidateAll then makes the first
     * pass fill the text and install the watchers.
     */
    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        messageEdit.setTag(null)
        weightEdit.setTag(null)
        weightLabel.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * The array size of 8 covers binding slots 0 to 7.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds)) {}
}
