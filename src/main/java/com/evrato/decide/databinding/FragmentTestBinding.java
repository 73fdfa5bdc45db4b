/*
 * Inflates the fragment_test layout, which has no required children, and wraps its
 * ConstraintLayout root; the constructor passes a null binding component and a local field count
 * of 0 to PlainDataBinding.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yisheng.decide.R;

import java.util.Objects;

public class FragmentTestBinding extends PlainDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentTestBinding(@NonNull ConstraintLayout rootView) {
    super(null, rootView, 0);
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException with the message rootView if inflation yielded null; otherwise
    // the cast below needs the layout root to be a ConstraintLayout.
    Objects.requireNonNull(root, "rootView");
    return new FragmentTestBinding((ConstraintLayout) root);
  }
}
