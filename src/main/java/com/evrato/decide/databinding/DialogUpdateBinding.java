/*
 * Gives typed access to the views of the dialog_update layout, whose root is a FrameLayout. Both
 * inflate overloads end in the three-argument one, which inflates the layout, optionally adds it
 * to parent, and then looks up six child views by id. If all six exist it passes them with the
 * root to the constructor; otherwise it throws, naming the first absent id.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView errorTipsText;

  @NonNull
  public final TextView updateInfoText;

  /**
   * Stores each view under a renamed field, e.g. btnUpdateCancel as cancelButton and
   * tvUpdateAppInfo as updateInfoText.
   */
  public DialogUpdateBinding(@NonNull FrameLayout rootView, @NonNull Button btnUpdateCancel,
      @NonNull Button btnUpdateConfirm, @NonNull ImageView ivUpdateClose,
      @NonNull ProgressBar pbDownloadProgressbar, @NonNull TextView tvErrorTips,
      @NonNull TextView tvUpdateAppInfo) {
    this.rootView = rootView;
    this.cancelButton = btnUpdateCancel;
    this.confirmButton = btnUpdateConfirm;
    this.closeImage = ivUpdateClose;
    this.downloadProgressBar = pbDownloadProgressbar;
    this.errorTipsText = tvErrorTips;
    this.updateInfoText = tvUpdateAppInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for parent without attaching;
    // attaching there would make inflate return parent rather than the layout root. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnUpdateCancel;
      Button btnUpdateCancel = ViewBindings.findChildViewById(root, id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdateConfirm;
      Button btnUpdateConfirm = ViewBindings.findChildViewById(root, id);
      if (btnUpdateConfirm == null) {
        break missingId;
      }

      id = R.id.ivUpdateClose;
      ImageView ivUpdateClose = ViewBindings.findChildViewById(root, id);
      if (ivUpdateClose == null) {
        break missingId;
      }

      id = R.id.pbDownloadProgressbar;
      ProgressBar pbDownloadProgressbar = ViewBindings.findChildViewById(root, id);
      if (pbDownloadProgressbar == null) {
        break missingId;
      }

      id = R.id.tvErrorTips;
      TextView tvErrorTips = ViewBindings.findChildViewById(root, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tvUpdateAppInfo;
      TextView tvUpdateAppInfo = ViewBindings.findChildViewById(root, id);
      if (tvUpdateAppInfo == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; the cast requires the layout's top element to
      // be a FrameLayout.
      return new DialogUpdateBinding((FrameLayout) root, btnUpdateCancel, btnUpdateConfirm,
          ivUpdateClose, pbDownloadProgressbar, tvErrorTips, tvUpdateAppInfo);
    }
    // Reached only through a break, with id still holding the lookup that failed: if
    // btnUpdateConfirm is absent, the message ends with its full resource name in
    // package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
