/*
 * Builds the fragment_random binding by casting the root to ConstraintLayout and finding each
 * child with findViewById, then passing the views straight to the FragmentRandomBinding
 * constructor. Nothing is mapped through tags or a slot table, so the order of the arguments alone
 * decides which view lands in which parameter.
 */
package com.evrato.decide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yisheng.decide.R;

/**
 * Binds fragment_random for DataBindingUtil. The layout has no variables, so this finds the views
 * the binding holds, as its static inflate does.
 */
public class FragmentRandomBindingImpl extends FragmentRandomBinding {
  /**
   * Throws ClassCastException if the inflated root is not a ConstraintLayout.
   */
  public FragmentRandomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Arguments run alphabetically by id, from btn_exclude_clear to textView7. A view inserted out
    // of that order would shift every later argument into the wrong parameter, and an id the
    // layout lacks yields null.
    super((ConstraintLayout) root, root.findViewById(R.id.btn_exclude_clear),
        root.findViewById(R.id.btn_exclude_split), root.findViewById(R.id.btn_include_clear),
        root.findViewById(R.id.btn_include_split), root.findViewById(R.id.btn_start_random),
        root.findViewById(R.id.cl_random_more), root.findViewById(R.id.constraintLayout5),
        root.findViewById(R.id.et_end), root.findViewById(R.id.et_exclude),
        root.findViewById(R.id.et_include), root.findViewById(R.id.et_num),
        root.findViewById(R.id.et_start), root.findViewById(R.id.fl_title_back),
        root.findViewById(R.id.fl_title_copy), root.findViewById(R.id.frameLayout2),
        root.findViewById(R.id.iv_option_more), root.findViewById(R.id.rb_random_sort_1),
        root.findViewById(R.id.rb_random_sort_2), root.findViewById(R.id.rb_random_sort_3),
        root.findViewById(R.id.rb_random_text_1), root.findViewById(R.id.rb_random_text_2),
        root.findViewById(R.id.rb_random_text_3), root.findViewById(R.id.rg_random_sort),
        root.findViewById(R.id.rg_random_text), root.findViewById(R.id.rlv),
        root.findViewById(R.id.sp_split), root.findViewById(R.id.sw_repeat),
        root.findViewById(R.id.textView28), root.findViewById(R.id.textView29),
        root.findViewById(R.id.textView30), root.findViewById(R.id.textView31),
        root.findViewById(R.id.textView32), root.findViewById(R.id.textView33),
        root.findViewById(R.id.textView34), root.findViewById(R.id.textView35),
        root.findViewById(R.id.textView4), root.findViewById(R.id.textView5),
        root.findViewById(R.id.textView6), root.findViewById(R.id.textView7));
    // Tags the root with this binding so that DataBindingUtil.getBinding on the root returns it.
    setRootTag(root);
  }
}
