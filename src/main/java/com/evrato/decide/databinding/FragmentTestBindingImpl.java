package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_test for DataBindingUtil. The layout has no variables, so this finds the views
 * the binding holds, as its static inflate does.
 */
public class FragmentTestBindingImpl extends FragmentTestBinding {
  public FragmentTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super((ConstraintLayout) root);
    setRootTag(root);
  }
}
