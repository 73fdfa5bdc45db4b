package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yisheng.decide.R;

/**
 * Binds dialog_agreement for DataBindingUtil. The layout has no variables, so this finds the views
 * the binding holds, as its static inflate does.
 */
public class DialogAgreementBindingImpl extends DialogAgreementBinding {
  public DialogAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super((ConstraintLayout) root, root.findViewById(R.id.btn_accept),
        root.findViewById(R.id.btn_exit), root.findViewById(R.id.textView19),
        root.findViewById(R.id.tv_content));
    setRootTag(root);
  }
}
