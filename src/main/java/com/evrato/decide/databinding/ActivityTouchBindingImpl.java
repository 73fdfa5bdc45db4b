package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yisheng.decide.R;

/**
 * Binds activity_touch for DataBindingUtil. The layout has no variables, so this finds the views
 * the binding holds, as its static inflate does.
 */
public class ActivityTouchBindingImpl extends ActivityTouchBinding {
  public ActivityTouchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super((ConstraintLayout) root, root.findViewById(R.id.btn_start_touch),
        root.findViewById(R.id.fl_title_back), root.findViewById(R.id.frameLayout),
        root.findViewById(R.id.touchView));
    setRootTag(root);
  }
}
