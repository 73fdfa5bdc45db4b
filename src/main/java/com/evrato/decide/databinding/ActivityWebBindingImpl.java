package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yisheng.decide.R;

/**
 * Binds activity_web for DataBindingUtil. The layout has no variables, so this finds the views
 * the binding holds, as its static inflate does.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {
  public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super((ConstraintLayout) root, root.findViewById(R.id.constraintLayout11),
        root.findViewById(R.id.fl_title_back), root.findViewById(R.id.title),
        root.findViewById(R.id.view10), root.findViewById(R.id.webView));
    setRootTag(root);
  }
}
