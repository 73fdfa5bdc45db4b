/*
 * Binds the dialog_decide_result layout, whose root is a FrameLayout. inflate looks up four
 * required children: the ad container, the confirm view, the message text and the title. It stores
 * all four with the root in public final fields. This class implements ViewBinding directly, and a
 * missing child causes a NullPointerException naming its ID instead of a partially filled binding.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class DialogDecideResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerAd;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvTitle;

  public DialogDecideResultBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat containerAd, @NonNull TextView ivConfirm,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerAd = containerAd;
    this.ivConfirm = ivConfirm;
    this.tvDialogMessage = tvDialogMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecideResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecideResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; attaching is left to the explicit addView step so that it
    // happens only on request.
    View root = inflater.inflate(R.layout.dialog_decide_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Checks run in this order: container_ad, iv_confirm, tv_dialog_message, tv_title. For
    // example, if only tv_title is absent, the first three succeed and id is R.id.tv_title when
    // the break reaches the throw.
    missingId: {
      id = R.id.container_ad;
      LinearLayoutCompat containerAd = ViewBindings.findChildViewById(root, id);
      if (containerAd == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      TextView ivConfirm = ViewBindings.findChildViewById(root, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(root, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings, this cast expects a FrameLayout root; a different
      // root type raises ClassCastException.
      return new DialogDecideResultBinding((FrameLayout) root, containerAd, ivConfirm,
          tvDialogMessage, tvTitle);
    }
    // The reported name follows the package:type/entry form, so the message identifies the view by
    // its XML ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
