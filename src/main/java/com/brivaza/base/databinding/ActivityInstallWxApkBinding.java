/*
 * Holds the root and the seven views of the install screen's layout, so callers read views by
 * field rather than by lookup. inflate inflates the layout, attaches it only when asked, then
 * finds the views by id in field order. The first one absent ends the search and throws with its
 * resource name. Otherwise all seven go to the constructor, which only stores them.
 */
package com.brivaza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

/**
 * Views of activity_install_wx_apk: the parsed package, or the error that replaces it.
 */
public final class ActivityInstallWxApkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final Button installButton;

  public ActivityInstallWxApkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvError,
      @NonNull LinearLayout containerInfo, @NonNull ImageView iconView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView nameView,
      @NonNull Button installButton) {
    this.rootView = rootView;
    this.tvError = tvError;
    this.containerInfo = containerInfo;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.nameView = nameView;
    this.installButton = installButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallWxApkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallWxApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent still supplies layout params while adding happens only when
    // asked.
    View root = inflater.inflate(R.layout.activity_install_wx_apk, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    int id;
    // Labelled block: break leaves it with id still holding the lookup that failed.
    missingId: {
      // Lookups follow field order; if both tvError and iconView were absent, only tv_error would
      // be named.
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(root, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.container_info;
      LinearLayout containerInfo = ViewBindings.findChildViewById(root, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(root, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(root, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.install_button;
      Button installButton = ViewBindings.findChildViewById(root, id);
      if (installButton == null) {
        break missingId;
      }

      // The cast holds because rootView must be a LinearLayout, the layout's root type.
      return new ActivityInstallWxApkBinding((LinearLayout) root, tvError, containerInfo, iconView,
          titleView, subtitleView, nameView, installButton);
    }
    // getResourceName turns the missing id into its full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
