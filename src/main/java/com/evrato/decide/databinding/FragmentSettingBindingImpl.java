/*
 * Binds a settings screen's four Switch widgets two-way to four Boolean LiveData fields of a
 * SettingViewModel. The constructor lets mapBindings fill a 40-slot view array, passes the views
 * to the parent, then calls invalidateAll to schedule a first full bind. Work reaches
 * executeBindings only through the mDirtyFlags bitmask. Bits 0x1, 0x2, 0x4 and 0x8 are set by
 * onFieldChange when one of the four observed LiveData fires, 0x10 by setViewModel and 0x20 by
 * invalidateAll. executeBindings takes and clears the mask, re-reads and re-observes only the
 * dirty LiveData, and sets the matching switches. On a full bind it also attaches the four
 * InverseBindingListener fields, which write user toggles back into the view model.
 */
package com.evrato.decide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yisheng.decide.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * Maps each view id to the slot that mapBindings fills in the bindings array. The constructor
     * casts each slot to the type the parent expects, so a slot number changed here must also
     * change there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 39 are found by id. Slot 0 is the root, and slots 1 to 4 are the four
        // switches, which are absent here and are found through their tags; the constructor later
        // clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout8, 5);
        sViewsWithIds.put(R.id.constraintLayout9, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.textView10, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.constraintLayout10, 10);
        sViewsWithIds.put(R.id.imageView8, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.imageView9, 13);
        sViewsWithIds.put(R.id.constraintLayout12, 14);
        sViewsWithIds.put(R.id.imageView10, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.imageView11, 17);
        sViewsWithIds.put(R.id.textView13, 18);
        sViewsWithIds.put(R.id.constraintLayout13, 19);
        sViewsWithIds.put(R.id.imageView12, 20);
        sViewsWithIds.put(R.id.textView15, 21);
        sViewsWithIds.put(R.id.view1, 22);
        sViewsWithIds.put(R.id.cl_goto_evaluation, 23);
        sViewsWithIds.put(R.id.imageView13, 24);
        sViewsWithIds.put(R.id.textView16, 25);
        sViewsWithIds.put(R.id.view3, 26);
        sViewsWithIds.put(R.id.cl_share, 27);
        sViewsWithIds.put(R.id.imageView14, 28);
        sViewsWithIds.put(R.id.constraintLayout14, 29);
        sViewsWithIds.put(R.id.cl_feedback, 30);
        sViewsWithIds.put(R.id.imageView15, 31);
        sViewsWithIds.put(R.id.textView17, 32);
        sViewsWithIds.put(R.id.view4, 33);
        sViewsWithIds.put(R.id.cl_user_agreement, 34);
        sViewsWithIds.put(R.id.imageView16, 35);
        sViewsWithIds.put(R.id.textView18, 36);
        sViewsWithIds.put(R.id.view5, 37);
        sViewsWithIds.put(R.id.cl_privacy_policy, 38);
        sViewsWithIds.put(R.id.imageView17, 39);
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings is asked for 40 slots because the highest slot used, here or by tag, is 39. A
     * smaller count would leave the high slots unfilled.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, one per LiveData registration slot 0 to
        // 3 used by updateLiveDataRegistration and onFieldChange. The views after it follow the
        // parent constructor's parameter order, not slot order; for example, slot 1 goes in the
        // position that becomes the audio switch.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[37]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the four switches were located through their tags, so the tags are cleared
        // once the views sit in their fields.
        this.mboundView0.setTag(null);
        this.audioSwitch.setTag(null);
        this.sortShowResultSwitch.setTag(null);
        this.stopSwitch.setTag(null);
        this.touchSwitch.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, after every field including the listener fields is set, because it schedules
        // a bind that reads the switches and attaches those listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20. executeBindings includes 0x20 in every switch mask (0x31,
     * 0x32, 0x34, 0x38) and in the listener block, so every bit it replaces is still covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame produce one bind.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including bits set by LiveData changes or a new model that
     * executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted, and it is cast to SettingViewModel, so another type under id
     * 8 fails the cast. Any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of viewModel
        if (8 == variableId) {
            setViewModel((com.evrato.decide.ui.model.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrato.decide.ui.model.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding that the viewModel property (id 8) changed, before
        // the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings gave to updateLiveDataRegistration: 0 audio, 1
     * quick stop, 2 touch and 3 sort-show-result. Any other slot returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markAudioEnabledDirty(fieldId);
            case 1 :
                return markQuickStopEnabledDirty(fieldId);
            case 2 :
                return markTouchEnabledDirty(fieldId);
            case 3 :
                return markSortShowResultEnabledDirty(fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the observed value changed
    public final boolean markAudioEnabledDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markQuickStopEnabledDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markTouchEnabledDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markSortShowResultEnabledDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the same lock that the setters use. A bit set while
        // this method runs is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAudioEnabledGetValue = false;
        boolean viewModelQuickStopEnabledGetValue = false;
        boolean viewModelTouchEnabledGetValue = false;
        com.evrato.decide.ui.model.SettingViewModel viewModel = mViewModel;
        boolean viewModelSortShowResultEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelQuickStopEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTouchEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAudioEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSortShowResultEnabled = null;

        // 0x3f is the union of all six bits. Each inner mask is one LiveData bit plus 0x10 and
        // 0x20; for example, 0x31 is 0x1 | 0x10 | 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioEnabled
                        viewModelAudioEnabled = viewModel.audioEnabled;
                    }
                    // Called even when the field is null, so a null or replaced model drops the
                    // observer left on the previous LiveData.
                    updateLiveDataRegistration(0, viewModelAudioEnabled);


                    // If the model, its LiveData or the LiveData's value is null, the value stays
                    // false, because safeUnbox turns a null Boolean into false, and the switch is
                    // shown unchecked.
                    if (viewModelAudioEnabled != null) {
                        // read viewModel.audioEnabled.getValue()
                        viewModelAudioEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAudioEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quickStopEnabled
                        viewModelQuickStopEnabled = viewModel.quickStopEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelQuickStopEnabled);


                    if (viewModelQuickStopEnabled != null) {
                        // read viewModel.quickStopEnabled.getValue()
                        viewModelQuickStopEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuickStopEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.touchEnabled
                        viewModelTouchEnabled = viewModel.touchEnabled;
                    }
                    updateLiveDataRegistration(2, viewModelTouchEnabled);


                    if (viewModelTouchEnabled != null) {
                        // read viewModel.touchEnabled.getValue()
                        viewModelTouchEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTouchEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortShowResultEnabled
                        viewModelSortShowResultEnabled = viewModel.sortShowResultEnabled;
                    }
                    updateLiveDataRegistration(3, viewModelSortShowResultEnabled);


                    if (viewModelSortShowResultEnabled != null) {
                        // read viewModel.sortShowResultEnabled.getValue()
                        viewModelSortShowResultEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortShowResultEnabled.getValue());
                    }
            }
        }
        // Same masks as the read blocks, so a switch is written exactly when its value was just
        // read and never with a stale default.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.audioSwitch, viewModelAudioEnabledGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full bind (0x20), not when the model changes. The listeners read
            // mViewModel when they fire, so they follow a replaced model without being attached
            // again. The null argument means there is no separate plain checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.audioSwitch, null, audioSwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sortShowResultSwitch, null, sortShowResultSwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.stopSwitch, null, quickStopSwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.touchSwitch, null, touchSwitchListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sortShowResultSwitch, viewModelSortShowResultEnabledGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.stopSwitch, viewModelQuickStopEnabledGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.touchSwitch, viewModelTouchEnabledGetValue);
        }
    }
    /**
     * Fires when the audio switch's checked state changes and copies it into
     * viewModel.audioEnabled. It does nothing if the model or that field is null.
     */
    public androidx.databinding.InverseBindingListener audioSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.audioEnabled.toBoolean()
            //         is viewModel.audioEnabled.setValue((java.lang.Boolean) checked)
            boolean checked = audioSwitch.isChecked();
            // viewModel
            com.evrato.decide.ui.model.SettingViewModel viewModel = mViewModel;
            // viewModel.audioEnabled != null
            boolean viewModelAudioEnabledJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.audioEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAudioEnabled = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAudioEnabled = viewModel.audioEnabled;

                viewModelAudioEnabledJavaLangObjectNull = (viewModelAudioEnabled) != (null);
                if (viewModelAudioEnabledJavaLangObjectNull) {

                    // setValue makes the observed LiveData fire, which sets bit 0x1 and binds the
                    // switch again to the value it already shows.
                    viewModelAudioEnabled.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Same pattern as the audio listener, for touchSwitch and viewModel.touchEnabled (bit 0x4 on
     * write-back).
     */
    public androidx.databinding.InverseBindingListener touchSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.touchEnabled.toBoolean()
            //         is viewModel.touchEnabled.setValue((java.lang.Boolean) checked)
            boolean checked = touchSwitch.isChecked();
            // viewModel
            com.evrato.decide.ui.model.SettingViewModel viewModel = mViewModel;
            // viewModel.touchEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTouchEnabled = null;
            // viewModel.touchEnabled != null
            boolean viewModelTouchEnabledJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTouchEnabled = viewModel.touchEnabled;

                viewModelTouchEnabledJavaLangObjectNull = (viewModelTouchEnabled) != (null);
                if (viewModelTouchEnabledJavaLangObjectNull) {

                    viewModelTouchEnabled.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Reads stopSwitch and writes viewModel.quickStopEnabled, whose observer sets bit 0x2. It is
     * the listener attached to stopSwitch in executeBindings.
     */
    public androidx.databinding.InverseBindingListener quickStopSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quickStopEnabled.toBoolean()
            //         is viewModel.quickStopEnabled.setValue((java.lang.Boolean) checked)
            boolean checked = stopSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.quickStopEnabled != null
            boolean viewModelQuickStopEnabledJavaLangObjectNull = false;
            // viewModel.quickStopEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelQuickStopEnabled = null;
            // viewModel
            com.evrato.decide.ui.model.SettingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelQuickStopEnabled = viewModel.quickStopEnabled;

                viewModelQuickStopEnabledJavaLangObjectNull = (viewModelQuickStopEnabled) != (null);
                if (viewModelQuickStopEnabledJavaLangObjectNull) {

                    viewModelQuickStopEnabled.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Same pattern for sortShowResultSwitch and viewModel.sortShowResultEnabled, whose write-back
     * sets bit 0x8.
     */
    public androidx.databinding.InverseBindingListener sortShowResultSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sortShowResultEnabled.toBoolean()
            //         is viewModel.sortShowResultEnabled.setValue((java.lang.Boolean) checked)
            boolean checked = sortShowResultSwitch.isChecked();
            // viewModel
            com.evrato.decide.ui.model.SettingViewModel viewModel = mViewModel;
            // viewModel.sortShowResultEnabled != null
            boolean viewModelSortShowResultEnabledJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sortShowResultEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSortShowResultEnabled = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSortShowResultEnabled = viewModel.sortShowResultEnabled;

                viewModelSortShowResultEnabledJavaLangObjectNull = (viewModelSortShowResultEnabled) != (null);
                if (viewModelSortShowResultEnabledJavaLangObjectNull) {

                    viewModelSortShowResultEnabled.setValue(((boolean) (checked)));
                }
            }
        }
    };
}
