/*
 * Binds the dialog_loading_small layout, which has a FrameLayout root and a single required
 * ProgressBar. A missing ProgressBar is reported by its resource name through a
 * NullPointerException, and the binding keeps only the root.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class DialogLoadingSmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogLoadingSmallBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    // With one required child there is no labeled block; the ID is checked directly, and a failed
    // lookup throws at once.
    int id = R.id.pg;
    ProgressBar pg = ViewBindings.findChildViewById(root, id);
    if (pg == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast expects the layout's root element to be a FrameLayout; otherwise ClassCastException
    // is raised here.
    return new DialogLoadingSmallBinding((FrameLayout) root, pg);
  }
}
