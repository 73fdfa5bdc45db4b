/*
 * Inflates the dialog_lucky_draw layout and checks for four children: two ImageViews and two
 * TextViews. If one is absent, it throws a NullPointerException with that ID's resource name. This
 * class implements ViewBinding directly, and its only public field is the ConstraintLayout root,
 * which getRoot returns.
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

public final class DialogLuckyDrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogLuckyDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView18, @NonNull ImageView ivClose,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvLuckyMessage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the inflater does not attach the view; only the addView below can
    // do that.
    View root = inflater.inflate(R.layout.dialog_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups go imageView18, iv_close, tv_dialog_message, tv_lucky_message. For example, a
    // missing iv_close sets id to R.id.iv_close at the break, and the two TextView lookups never
    // run.
    missingId: {
      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(root, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(root, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_lucky_message;
      TextView tvLuckyMessage = ViewBindings.findChildViewById(root, id);
      if (tvLuckyMessage == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root element throws
      // ClassCastException.
      return new DialogLuckyDrawBinding((ConstraintLayout) root, imageView18, ivClose,
          tvDialogMessage, tvLuckyMessage);
    }
    // The resource name, in package:type/entry form, is what appears in the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
