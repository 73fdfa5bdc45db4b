/*
 * Declares the views that an activity_decide_list binding exposes, under public fields named apart
 * from their ids. A subclass supplies the views, and the constructor passes the binding component,
 * root and local field count on to ViewDataBinding. It stores four views and does not keep the
 * root ConstraintLayout it receives.
 */
package com.evrato.decide.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_decide_list: the title bar's back button (edit) and edit-mode switch, the
 * list, and the add button (create).
 */
public abstract class ActivityDecideListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout edit;

  @NonNull
  public final ImageButton create;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvTitleEdit;

  protected ActivityDecideListBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout constraintLayout, ImageButton fbtnAdd, FrameLayout flTitleBack,
      RecyclerView rlv, TextView tvTitleEdit) {
    super(bindingComponent, root, localFieldCount);
    // The fields are renamed from the ids: flTitleBack is stored as edit and fbtnAdd as create, so
    // callers reach the title bar's frame through edit.
    this.edit = flTitleBack;
    this.create = fbtnAdd;
    this.rlv = rlv;
    this.tvTitleEdit = tvTitleEdit;
  }
}
