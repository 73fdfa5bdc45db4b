/*
 * Binds a list item's title TextView two-way to a Template. executeBindings writes
 * template.getTitle() into titleText. On a full bind it attaches a text watcher that calls
 * titleTextandroidTextAttrChanged, which copies the current text back through template.setTitle.
 * The Template itself is not observed (zero local fields, and onFieldChange returns false), so
 * title changes made elsewhere appear only after setTemplate or invalidateAll. Bit 0x1 marks a
 * replaced template, and bit 0x2 marks everything.
 */
package com.evrato.decide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yisheng.decide.R;

public class ItemDecideListBindingImpl extends ItemDecideListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are found by id. Slot 1, titleText, is found through its tag, and slot 0 is
        // the root; the highest slot, 4, is why mapBindings is asked for 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_delete, 2);
        sViewsWithIds.put(R.id.constraintLayout6, 3);
        sViewsWithIds.put(R.id.iv_item_decide_list, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Runs when titleText's text changes and stores the text in mTemplate as read at that moment.
     * A null template skips the write.
     */
    public androidx.databinding.InverseBindingListener titleTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of template.title
            //         is template.setTitle((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // template != null
            boolean templateJavaLangObjectNull = false;
            // template
            com.evrato.decide.db.entity.Template template = mTemplate;



            templateJavaLangObjectNull = (template) != (null);
            if (templateJavaLangObjectNull) {




                template.setTitle(((java.lang.String) (text)));
            }
        }
    };

    public ItemDecideListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemDecideListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // titleText is kept in this class rather than the parent, taken from slot 1.
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the everything bit 0x2, which both the title mask 0x3 and the watcher
                // mask 0x2 include.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of template
        if (5 == variableId) {
            setTemplate((com.evrato.decide.db.entity.Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.evrato.decide.db.entity.Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 5, template, changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrato.decide.db.entity.Template template = mTemplate;
        java.lang.String templateTitle = null;

        // 0x3 is 0x1 | 0x2, so the title is read when the template changed or on a full bind.
        if ((dirtyFlags & 0x3L) != 0) {



                if (template != null) {
                    // read template.title
                    templateTitle = template.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, templateTitle);
        }
        // Only on a full bind, so the watcher is attached once and not again on every template
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): everything (set by invalidateAll)
    flag mapping end*/
}
