/*
 * Binds a Template's title both ways to the etTitle EditText. setTemplate stores the template and
 * sets dirty bit 0x1, invalidateAll sets bit 0x4, and each one requests a rebind. executeBindings
 * then takes and clears the flags under the lock, copies the title into the field when either bit
 * is set, and attaches the text watcher only on a full rebind. Typed text comes back through
 * textChangeListener, which writes it to whichever template is bound at that moment. setViewModel
 * accepts a value but keeps nothing, so variable id 1 has no effect on the views.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yisheng.decide.R;

public class ActivityAddTemplateBindingImpl extends ActivityAddTemplateBinding {

    /**
     * Maps layout ids to slots 2 to 4 of the bindings array; slot 0 is the root and slot 1 is
     * etTitle, which the constructor also reads from that array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the edited text back to the template's title
    public androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // template != null
            boolean templateJavaLangObjectNull = false;
            // template
            com.evrato.decide.db.entity.Template template = mTemplate;

            templateJavaLangObjectNull = (template) != (null);
            // With no template bound, the typed text is dropped rather than stored.
            if (templateJavaLangObjectNull) {
                template.setTitle(((java.lang.String) callbackArg_0));
            }
        }
    };
    // 0x1: template changed, 0x4: full rebind
    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_add, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.ll, 4);
    }

    public ActivityAddTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, etTitle and the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private ActivityAddTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which matches onFieldChange reporting every id
        // as unhandled.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.etTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because a full rebind already covers the template bit:
            // executeBindings tests 0x5 for the title.
            mDirtyFlags = 0x4L;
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
        // Id 5 goes to setTemplate and id 1 to setViewModel; any other id returns false so the
        // caller knows it was not handled.
        if (5 == variableId) {
            setTemplate((com.evrato.decide.db.entity.Template) variable);
        } else if (1 == variableId) {
            setViewModel((com.evrato.decide.ui.model.AddTemplateViewModel) variable);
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
    public void setViewModel(@Nullable com.evrato.decide.ui.model.AddTemplateViewModel ViewModel) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrato.decide.db.entity.Template template = mTemplate;
        // template.title
        java.lang.String templateTitle = null;

        // 0x5 is the template bit plus the full-rebind bit. After only setTemplate the flags are
        // 0x1, so 0x1 & 0x5 is non-zero and the title is refreshed, while 0x1 & 0x4 is zero and
        // the watcher is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null template leaves templateTitle null, and that null is passed on to
                // setText.
                if (template != null) {
                    templateTitle = template.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, templateTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
    }
}
