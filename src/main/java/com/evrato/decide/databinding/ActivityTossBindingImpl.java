package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yisheng.decide.R;

/**
 * Binds activity_toss for DataBindingUtil. The layout has no variables, so this finds the views
 * the binding holds, as its static inflate does.
 */
public class ActivityTossBindingImpl extends ActivityTossBinding {
  public ActivityTossBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super((ConstraintLayout) root, root.findViewById(R.id.cl_content),
        root.findViewById(R.id.fl_title_back), root.findViewById(R.id.frameLayout5),
        root.findViewById(R.id.imageView6), root.findViewById(R.id.imageView7),
        root.findViewById(R.id.textView14), root.findViewById(R.id.textView20),
        root.findViewById(R.id.tiv), root.findViewById(R.id.tv_toss_reset),
        root.findViewById(R.id.view9));
    setRootTag(root);
  }
}
