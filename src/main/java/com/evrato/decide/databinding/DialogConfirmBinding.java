/*
 * Inflates the dialog_confirm layout and checks for five TextViews: three buttons, a message and a
 * title. If any is missing, it throws a NullPointerException with that view's resource name. This
 * class implements ViewBinding directly rather than extending the shared base class. Its only
 * public field is the ConstraintLayout root, which getRoot also returns.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonLeft,
      @NonNull TextView buttonMiddle, @NonNull TextView buttonRight, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the add below is the only place the root joins a
    // parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups follow the order left, middle, right, message, title. A break at any step carries
    // the id of that step to the throw, so only the first missing child is ever named.
    missingId: {
      id = R.id.button_left;
      TextView buttonLeft = ViewBindings.findChildViewById(root, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_middle;
      TextView buttonMiddle = ViewBindings.findChildViewById(root, id);
      if (buttonMiddle == null) {
        break missingId;
      }

      id = R.id.button_right;
      TextView buttonRight = ViewBindings.findChildViewById(root, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(root, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new DialogConfirmBinding((ConstraintLayout) root, buttonLeft, buttonMiddle,
          buttonRight, tvMessage, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
