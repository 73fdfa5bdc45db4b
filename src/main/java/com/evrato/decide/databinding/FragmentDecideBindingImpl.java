/*
 * Builds the fragment_decide binding. mapBindings fills a three-slot array with the root at slot 0
 * and each frame at the slot that sViewsWithIds gives its id, and the private constructor casts
 * the slots into the superclass's fields.
 */
package com.evrato.decide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yisheng.decide.R;

/**
 * Binds fragment_decide. The layout has no variables.
 */
public class FragmentDecideBindingImpl extends FragmentDecideBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_setting, 1);
    sViewsWithIds.put(R.id.fl_decide_content, 2);
  }

  public FragmentDecideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentDecideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 holds fl_decide_content and slot 1 holds fl_setting, so the two are passed in reverse
    // slot order to match the superclass's parameters.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2],
        (android.widget.FrameLayout) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }
}
