/*
 * Binds a Template's title both ways to the etTitle EditText on the edit-template screen and holds
 * typed references to twelve other views. setTemplate stores the template and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each one requests a rebind. executeBindings takes and clears the
 * flags under the lock, copies the title into the field when either bit is set, and attaches the
 * text watcher only on a full rebind. Typed text returns through textChangeListener to whichever
 * template is bound at that moment.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yisheng.decide.R;

public class ActivityEditTemplateBindingImpl extends ActivityEditTemplateBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the edited text back to the template's title
    public androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // template
            com.evrato.decide.db.entity.Template template = mTemplate;
            // template != null
            boolean templateJavaLangObjectNull = false;

            // With no template bound, the typed text is dropped.
            templateJavaLangObjectNull = (template) != (null);
            if (templateJavaLangObjectNull) {
                template.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // 0x1: template changed, 0x2: full rebind
    public long mDirtyFlags = -1L;


    static {
        // Slots 2 to 13 are filled by id; slot 0 is the root and slot 1 is etTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 2);
        sViewsWithIds.put(R.id.fl_title_back, 3);
        sViewsWithIds.put(R.id.fl_add_list, 4);
        sViewsWithIds.put(R.id.constraintLayout4, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.cl_add_converters, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.textView8, 9);
        sViewsWithIds.put(R.id.cl_copy_clipboard, 10);
        sViewsWithIds.put(R.id.imageView4, 11);
        sViewsWithIds.put(R.id.imageView5, 12);
        sViewsWithIds.put(R.id.textView9, 13);
    }

    public ActivityEditTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, etTitle and the twelve views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
                null, sViewsWithIds));
    }

    private ActivityEditTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, matching onFieldChange reporting every id as
        // unhandled. Arguments follow the base-class parameter order, so etTitle, which is slot 1,
        // is passed last.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.EditText) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because the full-rebind bit alone already makes
            // executeBindings refresh the title through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is handled; any other id returns false.
        if (5 == variableId) {
            setTemplate((com.evrato.decide.db.entity.Template) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplate(@Nullable com.evrato.decide.db.entity.Template Template) {
        this.mTemplate = Template;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock lets a setTemplate that races with this pass set a fresh bit
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrato.decide.db.entity.Template template = mTemplate;
        // template.title
        java.lang.String templateTitle = null;

        // 0x3 is the template bit plus the full-rebind bit. A setTemplate call alone leaves the
        // flags at 0x1: 0x1 & 0x3 is non-zero, so the title is rewritten, while 0x1 & 0x2 is zero,
        // so the watcher is not reattached.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null template leaves templateTitle null, and that null is passed on to
                // setText.
                if (template != null) {
                    templateTitle = template.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, templateTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind, so the constructor's invalidateAll installs it once
            // and later template changes keep using it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
    }
}
