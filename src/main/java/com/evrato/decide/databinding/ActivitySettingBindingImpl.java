/*
 * Two-way binds four Switch widgets to four MutableLiveData<Boolean> fields of a SettingViewModel
 * and holds typed references to the other setting rows. setViewModel stores the view model and
 * requests a rebind; executeBindings reads each LiveData whose bits are dirty, registers it in
 * local field slots 0 to 3 and sets the matching switch. A LiveData emission comes back through
 * onFieldChange, which marks only that switch's bit, so the next pass touches only that switch.
 * Toggling a switch flows back through its InverseBindingListener into the same LiveData, and
 * these listeners are attached only on a full rebind.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yisheng.decide.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Called when the audio switch changes state. It reads isChecked and writes the value into
     * viewModel.audioEnabled, doing nothing if the view model or that LiveData is null. The write
     * makes the LiveData emit, which sets bit 0x1 and rebinds, and setChecked then receives the
     * value the switch already shows.
     */
    public androidx.databinding.InverseBindingListener audioSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch's state already reflects the user's toggle when this runs.
            boolean callbackArg_0 = switchAudio.isChecked();
            // viewModel
            com.evrato.decide.ui.model.SettingViewModel viewModel = mViewModel;
            // viewModel.audioEnabled != null
            boolean viewModelAudioEnabledJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // Both the view model and its audioEnabled field are checked, so a null in either
                // one does not throw.
                viewModelAudioEnabledJavaLangObjectNull = (viewModel.audioEnabled) != (null);
                if (viewModelAudioEnabledJavaLangObjectNull) {
                    // LiveData.setValue must run on the main thread; this listener is invoked from
                    // the switch's change callback.
                    viewModel.audioEnabled.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as audioSwitchListener, for switchSortShowResult and sortShowResultEnabled; its
     * echo sets bit 0x8.
     */
    public androidx.databinding.InverseBindingListener sortShowResultSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = switchSortShowResult.isChecked();
            // viewModel
            com.evrato.decide.ui.model.SettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sortShowResultEnabled != null
            boolean viewModelSortShowResultEnabledJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSortShowResultEnabledJavaLangObjectNull = (viewModel.sortShowResultEnabled) != (null);
                if (viewModelSortShowResultEnabledJavaLangObjectNull) {
                    viewModel.sortShowResultEnabled.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for switchQuickStop and quickStopEnabled; its echo sets bit 0x2.
     */
    public androidx.databinding.InverseBindingListener quickStopSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = switchQuickStop.isChecked();
            // viewModel
            com.evrato.decide.ui.model.SettingViewModel viewModel = mViewModel;
            // viewModel.quickStopEnabled != null
            boolean viewModelQuickStopEnabledJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelQuickStopEnabledJavaLangObjectNull = (viewModel.quickStopEnabled) != (null);
                if (viewModelQuickStopEnabledJavaLangObjectNull) {
                    viewModel.quickStopEnabled.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for switchTouch and touchEnabled; its echo sets bit 0x4.
     */
    public androidx.databinding.InverseBindingListener touchSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = switchTouch.isChecked();
            // viewModel.touchEnabled != null
            boolean viewModelTouchEnabledJavaLangObjectNull = false;
            // viewModel
            com.evrato.decide.ui.model.SettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTouchEnabledJavaLangObjectNull = (viewModel.touchEnabled) != (null);
                if (viewModelTouchEnabledJavaLangObjectNull) {
                    viewModel.touchEnabled.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    // 0x1: audioEnabled, 0x2: quickStopEnabled, 0x4: touchEnabled, 0x8: sortShowResultEnabled,
    // 0x10: viewModel, 0x20: full rebind
    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 40 are filled by id. Slot 0 is the root and slots 1 to 4 are the four
        // switches, which the constructor also reads from the array.
        sViewsWithIds.put(R.id.constraintLayout8, 5);
        sViewsWithIds.put(R.id.fl_title_back, 6);
        sViewsWithIds.put(R.id.constraintLayout9, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.textView10, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.constraintLayout10, 11);
        sViewsWithIds.put(R.id.imageView8, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.imageView9, 14);
        sViewsWithIds.put(R.id.constraintLayout12, 15);
        sViewsWithIds.put(R.id.imageView10, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.imageView11, 18);
        sViewsWithIds.put(R.id.textView13, 19);
        sViewsWithIds.put(R.id.constraintLayout13, 20);
        sViewsWithIds.put(R.id.imageView12, 21);
        sViewsWithIds.put(R.id.textView15, 22);
        sViewsWithIds.put(R.id.view1, 23);
        sViewsWithIds.put(R.id.cl_goto_evaluation, 24);
        sViewsWithIds.put(R.id.imageView13, 25);
        sViewsWithIds.put(R.id.textView16, 26);
        sViewsWithIds.put(R.id.view3, 27);
        sViewsWithIds.put(R.id.cl_share, 28);
        sViewsWithIds.put(R.id.imageView14, 29);
        sViewsWithIds.put(R.id.constraintLayout14, 30);
        sViewsWithIds.put(R.id.cl_feedback, 31);
        sViewsWithIds.put(R.id.imageView15, 32);
        sViewsWithIds.put(R.id.textView17, 33);
        sViewsWithIds.put(R.id.view4, 34);
        sViewsWithIds.put(R.id.cl_user_agreement, 35);
        sViewsWithIds.put(R.id.imageView16, 36);
        sViewsWithIds.put(R.id.textView18, 37);
        sViewsWithIds.put(R.id.view5, 38);
        sViewsWithIds.put(R.id.cl_privacy_policy, 39);
        sViewsWithIds.put(R.id.imageView17, 40);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root, the four switches and the 36 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41,
                null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local observable slots 0 to 3, one for each LiveData registered in
        // executeBindings, matching the four cases of onFieldChange. Arguments follow the
        // base-class parameter order, not slot order.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.Switch) bindings[1]
                , (android.widget.Switch) bindings[4]
                , (android.widget.Switch) bindings[3]
                , (android.widget.Switch) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[37]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[38]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the root and on the four switches are cleared once those views are held in
        // fields.
        this.switchAudio.setTag(null);
        this.switchSortShowResult.setTag(null);
        this.switchQuickStop.setTag(null);
        this.switchTouch.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which reads all four LiveData and attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: every mask in executeBindings includes 0x20, so this bit
            // alone reruns every step.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, and true again after any
        // setViewModel call or LiveData emission.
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
        // Only id 8 is handled; any other id returns false so the caller knows it was not applied.
        if (8 == variableId) {
            setViewModel((com.evrato.decide.ui.model.SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrato.decide.ui.model.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Each per-switch mask includes 0x10, so a new view model, or null, makes the next
            // pass reread and re-register all four LiveData; the listeners stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 audio, 1 quickStop, 2
        // touch, 3 sortShowResult.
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
    /**
     * Only fieldId 0 sets the bit and returns true; any other id leaves the flags unchanged and
     * returns false.
     */
    public final boolean markAudioEnabledDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8 for sortShowResultEnabled.
     */
    public final boolean markSortShowResultEnabledDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x2 for quickStopEnabled.
     */
    public final boolean markQuickStopEnabledDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 for touchEnabled.
     */
    public final boolean markTouchEnabledDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so an emission arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These default to false, so a switch whose value cannot be read is shown unchecked.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAudioEnabledIsChecked = false;
        boolean viewModelSortShowResultEnabledIsChecked = false;
        // viewModel.audioEnabled.getValue()
        java.lang.Boolean viewModelAudioEnabled = null;
        // viewModel.sortShowResultEnabled.getValue()
        java.lang.Boolean viewModelSortShowResultEnabled = null;
        // viewModel.audioEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAudioEnabled1 = null;
        // viewModel
        com.evrato.decide.ui.model.SettingViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelQuickStopEnabledIsChecked = false;
        boolean viewModelTouchEnabledIsChecked = false;
        // viewModel.quickStopEnabled.getValue()
        java.lang.Boolean viewModelQuickStopEnabled = null;
        // viewModel.quickStopEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelQuickStopEnabled1 = null;
        // viewModel.touchEnabled.getValue()
        java.lang.Boolean viewModelTouchEnabled = null;
        // viewModel.touchEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTouchEnabled1 = null;
        // viewModel.sortShowResultEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSortShowResultEnabled2 = null;

        // 0x3f is the union of all six bits; the inner blocks then narrow it for each switch.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is audio 0x1 plus view model 0x10 plus full rebind 0x20. For example,
            // audioEnabled emits, onFieldChange(0, ..., 0) sets 0x1, and in the next pass only
            // this block and the matching setChecked run, because 0x1 masked with 0x32, 0x34 or
            // 0x38 is zero.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null view model the LiveData stays null, so the registration below
                    // leaves slot 0 unobserved.
                    if (viewModel != null) {
                        viewModelAudioEnabled1 = viewModel.audioEnabled;
                    }
                    // Points slot 0 at the current audioEnabled LiveData and drops the previous
                    // one, so later emissions come back as onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelAudioEnabled1);


                    if (viewModelAudioEnabled1 != null) {
                        viewModelAudioEnabled = viewModelAudioEnabled1.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing view model, a
                    // missing LiveData or an unset value all show as unchecked.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAudioEnabledIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAudioEnabled);
            }
            // 0x32 is quick stop 0x2 plus the view-model and full-rebind bits; this LiveData is
            // registered in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelQuickStopEnabled1 = viewModel.quickStopEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelQuickStopEnabled1);


                    if (viewModelQuickStopEnabled1 != null) {
                        viewModelQuickStopEnabled = viewModelQuickStopEnabled1.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelQuickStopEnabledIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuickStopEnabled);
            }
            // 0x34 is touch 0x4 plus the view-model and full-rebind bits; this LiveData is
            // registered in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelTouchEnabled1 = viewModel.touchEnabled;
                    }
                    updateLiveDataRegistration(2, viewModelTouchEnabled1);


                    if (viewModelTouchEnabled1 != null) {
                        viewModelTouchEnabled = viewModelTouchEnabled1.getValue();
                    }
                    viewModelTouchEnabledIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTouchEnabled);
            }
            // 0x38 is sort-show-result 0x8 plus the view-model and full-rebind bits; this LiveData
            // is registered in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelSortShowResultEnabled2 = viewModel.sortShowResultEnabled;
                    }
                    updateLiveDataRegistration(3, viewModelSortShowResultEnabled2);


                    if (viewModelSortShowResultEnabled2 != null) {
                        viewModelSortShowResultEnabled = viewModelSortShowResultEnabled2.getValue();
                    }
                    viewModelSortShowResultEnabledIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortShowResultEnabled);
            }
        }
        // Uses the same mask as the audio read, so the switch is set only when its value was just
        // computed.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAudio, androidxDatabindingViewDataBindingSafeUnboxViewModelAudioEnabledIsChecked);
        }
        // The inverse listeners are attached only on a full rebind, because they read mViewModel
        // each time they run and need no rebinding when the view model changes. No plain
        // OnCheckedChangeListener is passed.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAudio, (android.widget.CompoundButton.OnCheckedChangeListener)null, audioSwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSortShowResult, (android.widget.CompoundButton.OnCheckedChangeListener)null, sortShowResultSwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchQuickStop, (android.widget.CompoundButton.OnCheckedChangeListener)null, quickStopSwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTouch, (android.widget.CompoundButton.OnCheckedChangeListener)null, touchSwitchListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Same mask as the sort-show-result read, so it is set only when that value was just
            // read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSortShowResult, viewModelSortShowResultEnabledIsChecked);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs with the quick-stop read; a view model swap alone, bit 0x10, also reaches it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchQuickStop, androidxDatabindingViewDataBindingSafeUnboxViewModelQuickStopEnabledIsChecked);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Set from the touch read; with a null view model the value is false, so the switch is
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTouch, viewModelTouchEnabledIsChecked);
        }
    }
}
