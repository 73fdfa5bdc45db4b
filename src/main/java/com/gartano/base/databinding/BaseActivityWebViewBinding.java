/*
 * Inflates the web-view activity layout and exposes its root and four child views as non-null
 * fields, so callers reach them without looking them up. Both inflate overloads end in the
 * three-argument one. It inflates the layout detached, optionally attaches the root, then looks up
 * each child by ID in a fixed order. The first lookup that returns null stops the chain and
 * becomes a NullPointerException naming that resource; otherwise the views go to the constructor.
 */
package com.gartano.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartano.base.R;

/**
 * A view binding for the layout `base_activity_web_view` that avoids findViewById.
 */
public final class BaseActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views under different names: ivClose becomes backButton, pbWebLoading becomes
   * progressBar, tvTitle becomes titleView and wbEngine becomes webView.
   */
  public BaseActivityWebViewBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView ivClose, @NonNull ProgressBar pbWebLoading,
      @NonNull TextView tvTitle, @NonNull WebView wbEngine) {
    this.root = root;
    this.backButton = ivClose;
    this.progressBar = pbWebLoading;
    this.titleView = tvTitle;
    this.webView = wbEngine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given, so the parent
    // only supplies layout params and attaching happens once, below. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.base_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = root.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pbWebLoading;
      ProgressBar pbWebLoading = root.findViewById(id);
      if (pbWebLoading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = root.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wbEngine;
      WebView wbEngine = root.findViewById(id);
      if (wbEngine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BaseActivityWebViewBinding((LinearLayout) root, ivClose, pbWebLoading, tvTitle,
          wbEngine);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
