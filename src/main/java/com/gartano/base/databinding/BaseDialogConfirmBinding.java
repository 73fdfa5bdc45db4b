/*
 * Inflates the confirm-dialog layout and holds its ConstraintLayout root, three button TextViews,
 * a title and a message as non-null fields. The one-argument inflate defers to the three-argument
 * one. That method inflates the layout, optionally attaches it, and looks up the five children in
 * this order: buttonLeft, buttonMiddle, buttonRight, tvDialogTitle, tvMessage. A null from any
 * lookup ends the search and raises a NullPointerException carrying that ID's resource name; when
 * all five are found they are handed to the constructor.
 */
package com.gartano.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartano.base.R;

/**
 * A view binding for the layout `base_dialog_confirm` that avoids findViewById.
 */
public final class BaseDialogConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView buttonLeft;

  @NonNull
  public final TextView buttonMiddle;

  @NonNull
  public final TextView buttonRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  /**
   * The tvDialogTitle view is stored in the tvTitle field; the other parameters keep their names.
   */
  public BaseDialogConfirmBinding(@NonNull ConstraintLayout root, @NonNull TextView buttonLeft,
      @NonNull TextView buttonMiddle, @NonNull TextView buttonRight,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvMessage) {
    this.root = root;
    this.buttonLeft = buttonLeft;
    this.buttonMiddle = buttonMiddle;
    this.buttonRight = buttonRight;
    this.tvTitle = tvDialogTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BaseDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that addView below attaches it exactly once. Passing
    // attachToParent as true with a null parent fails there.
    View root = inflater.inflate(R.layout.base_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.buttonLeft;
      TextView buttonLeft = root.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonMiddle;
      TextView buttonMiddle = root.findViewById(id);
      if (buttonMiddle == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      TextView buttonRight = root.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = root.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = root.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new BaseDialogConfirmBinding((ConstraintLayout) root, buttonLeft, buttonMiddle,
          buttonRight, tvDialogTitle, tvMessage);
    }
    // This point is reached only through a break, so id holds the ID whose lookup returned null.
    // For example, if buttonLeft and buttonMiddle are found but buttonRight is not, it holds
    // R.id.buttonRight.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
