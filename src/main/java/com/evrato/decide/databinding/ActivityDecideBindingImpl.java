/*
 * Holds typed references to the eight views of the decide screen and binds no data to them.
 * mapBindings fills an eight-slot array from the ids in sViewsWithIds, and the private constructor
 * casts each slot into the base-class fields. invalidateAll then schedules one executeBindings
 * pass, which only clears the dirty flags.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yisheng.decide.R;

public class ActivityDecideBindingImpl extends ActivityDecideBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;


    static {
        // Slots 1 to 7 are filled by id; slot 0 is the root view kept in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_change, 1);
        sViewsWithIds.put(R.id.btn_toss, 2);
        sViewsWithIds.put(R.id.btn_touch, 3);
        sViewsWithIds.put(R.id.wsp, 4);
        sViewsWithIds.put(R.id.fl_luck, 5);
        sViewsWithIds.put(R.id.lmpv, 6);
        sViewsWithIds.put(R.id.btn_go, 7);
    }

    public ActivityDecideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    private ActivityDecideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching base-class parameter, in that parameter
        // order; pointing a slot at a view of another type would throw ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.FrameLayout) bindings[5]
                , (com.evrato.decide.view.luckymonkeypanel.LuckyMonkeyPanelView) bindings[6]
                , (com.evrato.decide.view.wheelsruflibrary.view.WheelSurfView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because executeBindings has nothing to choose between; the
            // bit only keeps hasPendingBindings true until that pass runs.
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
        // Reports every variable id as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
