package com.evrato.decide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrato.decide.ui.model.TossViewModel;
import com.yisheng.decide.R;

/**
 * Shows TossViewModel's headsCount and tailsCount as text in tvHeadsCount and tvTailsCount. The flag
 * mapping at the end of the class lists the dirty bits.
 */
public class FragmentTossBindingImpl extends FragmentTossBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 0 is the root, and slots 1 and 2 are tvHeadsCount and tvTailsCount, found through their tags.
    // The highest slot, 10, is why mapBindings is asked for 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayout5, 3);
    sViewsWithIds.put(R.id.fl_setting, 4);
    sViewsWithIds.put(R.id.cl_content, 5);
    sViewsWithIds.put(R.id.tiv, 6);
    sViewsWithIds.put(R.id.tv_toss_reset, 7);
    sViewsWithIds.put(R.id.view9, 8);
    sViewsWithIds.put(R.id.imageView6, 9);
    sViewsWithIds.put(R.id.imageView7, 10);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentTossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentTossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two observed LiveData slots, 0 for tailsCount and 1 for headsCount, matching onFieldChange
    // and the updateLiveDataRegistration calls.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.evrato.decide.view.toss.TossImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHeadsCount.setTag(null);
    this.tvTailsCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is part of both masks 0xd and 0xe, so it refreshes both counts.
        mDirtyFlags = 0x8L;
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
    // 8 is the variable id of viewModel
    if (8 == variableId) {
      setViewModel((TossViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TossViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 re-reads both counts from the new model and moves the observers off the old one.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return markTailsCountDirty(fieldId);
        case 1 :
            return markHeadsCountDirty(fieldId);
    }
    return false;
  }
  // field id 0 means that every property of the observed value changed
  public final boolean markTailsCountDirty(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  public final boolean markHeadsCountDirty(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copied and cleared under the lock, so a count change during the pass raises its bit for the
    // next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.evrato.decide.ui.model.TossViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTailsCount = null;
    int viewModelTailsCountUnboxed = 0;
    java.lang.Integer viewModelHeadsCountGetValue = null;
    java.lang.Integer viewModelTailsCountGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelHeadsCount = null;
    int viewModelHeadsCountUnboxed = 0;
    java.lang.String viewModelTailsCountGetValueJavaLangString = null;
    java.lang.String viewModelHeadsCountGetValueJavaLangString = null;


    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is 0x1 | 0x4 | 0x8, so tailsCount is read again when it changed, the model was
        // replaced, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tailsCount
                    viewModelTailsCount = viewModel.tailsCount;
                }
                // Passing null removes the observer of the previous model.
                updateLiveDataRegistration(0, viewModelTailsCount);


                // A missing model, LiveData or value shows "0", because safeUnbox turns null into
                // 0 before String.valueOf; the text is never "null".
                if (viewModelTailsCount != null) {
                    // read viewModel.tailsCount.getValue()
                    viewModelTailsCountGetValue = viewModelTailsCount.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tailsCount.getValue())
            viewModelTailsCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTailsCountGetValue);
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tailsCount.getValue()))
            viewModelTailsCountGetValueJavaLangString = java.lang.String.valueOf(viewModelTailsCountUnboxed);
        }
        // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to headsCount.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.headsCount
                    viewModelHeadsCount = viewModel.headsCount;
                }
                updateLiveDataRegistration(1, viewModelHeadsCount);


                if (viewModelHeadsCount != null) {
                    // read viewModel.headsCount.getValue()
                    viewModelHeadsCountGetValue = viewModelHeadsCount.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headsCount.getValue())
            viewModelHeadsCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeadsCountGetValue);
            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headsCount.getValue()))
            viewModelHeadsCountGetValueJavaLangString = java.lang.String.valueOf(viewModelHeadsCountUnboxed);
        }
    }
    // Same mask as the read above, so the string set here was computed in this pass.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadsCount, viewModelHeadsCountGetValueJavaLangString);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTailsCount, viewModelTailsCountGetValueJavaLangString);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.tailsCount
      flag 1 (0x2L): viewModel.headsCount
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): everything (set by invalidateAll)
    flag mapping end*/
}
