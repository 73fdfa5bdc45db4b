/*
 * Binds item_template_list, whose ConstraintLayout root holds one required TextView, tv_message.
 * inflate passes the root as both rootView and layout, and the binding exposes the root and the
 * message view.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class ItemTemplateListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageView;

  /**
   * layout is not kept; inflate passes the root for it anyway.
   */
  public ItemTemplateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child fails with its resource name.
    int id;
    missingId: {
      // The root doubles as the layout argument, so it needs no lookup; the cast throws
      // ClassCastException if the layout's root is another type.
      ConstraintLayout layout = (ConstraintLayout) root;

      // With a single lookup, a failure can only report tv_message.
      id = R.id.tv_message;
      TextView messageView = ViewBindings.findChildViewById(root, id);
      if (messageView == null) {
        break missingId;
      }

      return new ItemTemplateListBinding(layout, layout, messageView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
