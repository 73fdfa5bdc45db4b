/*
 * Binds the item_decide_list row. inflate checks that four children exist, then builds a binding
 * that exposes the root and the two image views. The class extends PlainDataBinding: the public
 * constructor passes a null binding component and zero local fields, while the protected one
 * forwards a subclass's values. setTemplate only stores the template in mTemplate for a subclass
 * to use, and no view is updated here.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.evrato.decide.db.entity.Template;
import com.yisheng.decide.R;

public class ItemDecideListBinding extends PlainDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemDecideList;

  @NonNull
  public final ImageView ivItemDelete;

  /** The row's template; ItemDecideListBindingImpl binds its title. */
  @Nullable
  protected Template mTemplate;

  /**
   * Of the children inflate finds, only the icon and delete views are kept in fields; layout and
   * titleView are not stored.
   */
  public ItemDecideListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView iconView,
      @NonNull ImageView deleteView, @NonNull TextView titleView) {
    super(null, rootView, 0);
    this.rootView = rootView;
    this.ivItemDecideList = iconView;
    this.ivItemDelete = deleteView;
  }

  /**
   * root must be a ConstraintLayout or the cast throws ClassCastException; constraintLayout6 is
   * not kept.
   */
  protected ItemDecideListBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ImageView ivItemDecideList, @NonNull ImageView ivItemDelete) {
    super(bindingComponent, root, localFieldCount);
    this.rootView = (ConstraintLayout) root;
    this.ivItemDecideList = ivItemDecideList;
    this.ivItemDelete = ivItemDelete;
  }

  /**
   * Stores the reference only; this class refreshes no view when the template changes, and null is
   * accepted.
   */
  public void setTemplate(@Nullable Template template) {
    this.mTemplate = template;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_decide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; a missing one fails with its resource name.
    int id;
    // id keeps the last ID tried, so a break leaves it naming the missing view. For example, if
    // iv_item_delete is absent, the first two lookups succeed, id ends as R.id.iv_item_delete, and
    // the message names that entry.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout layout = ViewBindings.findChildViewById(root, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.iv_item_decide_list;
      ImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.iv_item_delete;
      ImageView deleteView = ViewBindings.findChildViewById(root, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemDecideListBinding((ConstraintLayout) root, layout, iconView, deleteView,
          titleView);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name for the message.
    // This line runs only after a break, never after the return.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
