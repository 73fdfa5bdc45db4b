/*
 * Binds the item_home_template row. inflate confirms that three children exist
 * (constraintLayout15, iv_item_delete and tv), and the binding then exposes the root, the delete
 * icon and the text view. The class implements ViewBinding directly and holds no bound data.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class ItemHomeTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final TextView textView;

  /**
   * layout is checked by inflate but not kept; only the root, delete and text views become fields.
   */
  public ItemHomeTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView deleteView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; a missing one fails with its resource name.
    int id;
    // The lookups run in a fixed order. If tv is absent, id was last set to R.id.tv, so the thrown
    // message names tv rather than an earlier child.
    missingId: {
      id = R.id.constraintLayout15;
      ConstraintLayout layout = ViewBindings.findChildViewById(root, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.iv_item_delete;
      ImageView deleteView = ViewBindings.findChildViewById(root, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemHomeTemplateBinding((ConstraintLayout) root, layout, deleteView, textView);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
