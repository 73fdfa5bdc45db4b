package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yisheng.decide.R;

/**
 * Binds activity_test for DataBindingUtil. The layout has no variables, so this finds the views
 * the binding holds, as its static inflate does.
 */
public class ActivityTestBindingImpl extends ActivityTestBinding {
  public ActivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super((ConstraintLayout) root, root.findViewById(R.id.btn_add),
        root.findViewById(R.id.recyclerView));
    setRootTag(root);
  }
}
