/*
 * Inflates the update-dialog layout and exposes its FrameLayout root and six children: cancel and
 * confirm buttons, a close image, a download progress bar and two text views. Creation flows
 * through the three-argument inflate. It inflates the layout detached, attaches it on request,
 * then checks each child in declaration order and stops at the first missing one with a
 * NullPointerException naming it. The fields are final, so a binding keeps the same view
 * references for its whole lifetime.
 */
package com.gartano.base.databinding;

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

import com.gartano.base.R;

/**
 * A view binding for the layout `base_dialog_update` that avoids findViewById.
 */
public final class BaseDialogUpdateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button btnUpdateCancel;

  @NonNull
  public final Button btnUpdateConfirm;

  @NonNull
  public final ImageView ivUpdateClose;

  @NonNull
  public final ProgressBar pbDownloadProgressbar;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvUpdateAppInfo;

  /**
   * Stores each argument in the field of the same name without checking it, so callers other than
   * inflate must pass non-null views themselves.
   */
  public BaseDialogUpdateBinding(@NonNull FrameLayout root, @NonNull Button btnUpdateCancel,
      @NonNull Button btnUpdateConfirm, @NonNull ImageView ivUpdateClose,
      @NonNull ProgressBar pbDownloadProgressbar, @NonNull TextView tvErrorTips,
      @NonNull TextView tvUpdateAppInfo) {
    this.root = root;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateConfirm = btnUpdateConfirm;
    this.ivUpdateClose = ivUpdateClose;
    this.pbDownloadProgressbar = pbDownloadProgressbar;
    this.tvErrorTips = tvErrorTips;
    this.tvUpdateAppInfo = tvUpdateAppInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BaseDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params. When attachToParent is true, parent must also be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.base_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // The lookup order decides which ID is reported when several views are missing. For example,
    // if both buttons are absent, the error names btnUpdateCancel, because it is checked first.
    missingId: {
      id = R.id.btnUpdateCancel;
      Button btnUpdateCancel = root.findViewById(id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdateConfirm;
      Button btnUpdateConfirm = root.findViewById(id);
      if (btnUpdateConfirm == null) {
        break missingId;
      }

      id = R.id.ivUpdateClose;
      ImageView ivUpdateClose = root.findViewById(id);
      if (ivUpdateClose == null) {
        break missingId;
      }

      id = R.id.pbDownloadProgressbar;
      ProgressBar pbDownloadProgressbar = root.findViewById(id);
      if (pbDownloadProgressbar == null) {
        break missingId;
      }

      id = R.id.tvErrorTips;
      TextView tvErrorTips = root.findViewById(id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tvUpdateAppInfo;
      TextView tvUpdateAppInfo = root.findViewById(id);
      if (tvUpdateAppInfo == null) {
        break missingId;
      }

      return new BaseDialogUpdateBinding((FrameLayout) root, btnUpdateCancel, btnUpdateConfirm,
          ivUpdateClose, pbDownloadProgressbar, tvErrorTips, tvUpdateAppInfo);
    }
    // getResourceName returns the full package:type/entry name of the missing ID for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
