/*
 * Inflates the small loading-dialog layout, which must have a FrameLayout root containing a
 * ProgressBar with ID pg. The three-argument inflate checks that the ProgressBar exists before
 * building the binding, and throws a NullPointerException with its resource name if it does not.
 * Only the root is kept as a field.
 */
package com.gartano.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartano.base.R;

/**
 * A view binding for the layout `base_dialog_loading_small` that avoids findViewById.
 */
public final class BaseDialogLoadingSmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public BaseDialogLoadingSmallBinding(@NonNull FrameLayout root, @NonNull ProgressBar pg) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BaseDialogLoadingSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLoadingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate-then-attach order matches the other bindings: attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_loading_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block when the required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.pg;
      ProgressBar pg = root.findViewById(id);
      if (pg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new BaseDialogLoadingSmallBinding((FrameLayout) root, pg);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
