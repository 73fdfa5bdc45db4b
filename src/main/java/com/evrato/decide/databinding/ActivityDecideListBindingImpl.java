/*
 * Holds typed references to the views of the decide-list screen, including the RecyclerView and
 * the add button, and binds no data. The constructor casts the six mapped slots into base-class
 * fields and calls invalidateAll, whose single executeBindings pass only clears the dirty flags.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yisheng.decide.R;

public class ActivityDecideListBindingImpl extends ActivityDecideListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;


    static {
        // Slots 1 to 5 are filled by id; slot 0 is the root ConstraintLayout kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.fl_title_back, 2);
        sViewsWithIds.put(R.id.tv_title_edit, 3);
        sViewsWithIds.put(R.id.rlv, 4);
        sViewsWithIds.put(R.id.fbtn_add, 5);
    }

    public ActivityDecideListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    private ActivityDecideListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order; for example slot 5, fbtn_add, is the second argument
        // and is cast to ImageButton.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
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
        // Returns true for every id although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound values, clearing the flags is all a pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
