/*
 * Binds the message of a TemplateContent into an EditText and writes edits back into that object.
 * setTemplateContent stores the object, sets flag 0x1 and requests a rebind. executeBindings reads
 * getMessage only when flag 0x1 or 0x2 is set, and attaches the text watcher on the full-refresh
 * flag 0x2. The watcher's listener calls setMessage on the current object. Nothing observes the
 * message itself, so a change made elsewhere only reaches the view when the object is set again or
 * everything is invalidated. mDirtyFlags is guarded by synchronized(this).
 */
package com.evrato.decide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrato.decide.db.entity.TemplateContent;
import com.yisheng.decide.R;

public class ItemTemplateEditBindingImpl extends ItemTemplateEditBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the layout id textView3 to slot 2, so mapBindings collects that view even though no
        // expression binds it; the view is then handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText contentEdit;

    // Writes the edited text back into the template content
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newText = TextViewBindingAdapter.getTextString(contentEdit);
            TemplateContent templateContent = ItemTemplateEditBindingImpl.this.templateContent;
            boolean templateContentJavaLangObjectNull = false;

            // With no TemplateContent set, the edit is dropped and not stored anywhere.
            templateContentJavaLangObjectNull = (templateContent) != (null);
            if (templateContentJavaLangObjectNull) {
                templateContent.setMessage(newText);
            }
        }
    };

    public ItemTemplateEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: 0 is the root layout, 1 is contentEdit and 2 is textView3 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemTemplateEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentEdit = (EditText) bindings[1];
        this.contentEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; it passes both the 0x3 text masks and the 0x2
                // watcher mask.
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
        // 6 is the binding id of the templateContent variable
        if (6 == variableId) {
            setTemplateContent((TemplateContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTemplateContent(@Nullable TemplateContent TemplateContent) {
        this.templateContent = TemplateContent;
        synchronized(this) {
            // OR-ing keeps a pending refresh: with 0x2 still set, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset as one locked step, so updates made during binding
            // schedule their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TemplateContent templateContent = this.templateContent;
        String templateContentMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null TemplateContent leaves the message null, and that null is what gets
                // passed to the EditText below.
                if (templateContent != null) {
                    // read templateContent.message
                    templateContentMessage = templateContent.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, templateContentMessage);
        }
        // The watcher is attached only on full refresh; content changes alone (0x1) do not attach
        // it again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateContent
        flag 1 (0x2L): null
    flag mapping end*/
}
