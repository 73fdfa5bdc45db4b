/*
 * Inflates activity_share_decide and binds its share button, copy and question images, and info
 * and tips text views. Both inflate methods use the shared pattern: six ids are looked up under
 * the root in a fixed order. A null result exits the labeled block with id naming the missing
 * view, and a NullPointerException reports its resource name. Otherwise the constructor receives
 * all the views, with the root cast to LinearLayoutCompat.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class ActivityShareDecideBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final ImageView copyImageView;

  /**
   * The declared type sets what findChildViewById's result is cast to in inflate, so a different
   * view class under iv_question throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView questionImageView;

  @NonNull
  public final TextView decideInfoTextView;

  @NonNull
  public final TextView shareTipsTextView;

  public ActivityShareDecideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button shareButton, @NonNull ImageView copyImageView,
      @NonNull AppCompatImageView questionImageView, @NonNull ImageView topBack,
      @NonNull TextView decideInfoTextView, @NonNull TextView shareTipsTextView) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.copyImageView = copyImageView;
    this.questionImageView = questionImageView;
    this.decideInfoTextView = decideInfoTextView;
    this.shareTipsTextView = shareTipsTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDecideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_share_decide, parent, false);
    // Requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // id is written before each find so the failure path reports the right view.
      id = R.id.btn_share;
      Button shareButton = ViewBindings.findChildViewById(root, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView copyImageView = ViewBindings.findChildViewById(root, id);
      if (copyImageView == null) {
        break missingId;
      }

      id = R.id.iv_question;
      AppCompatImageView questionImageView = ViewBindings.findChildViewById(root, id);
      if (questionImageView == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(root, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tv_decide_info;
      TextView decideInfoTextView = ViewBindings.findChildViewById(root, id);
      if (decideInfoTextView == null) {
        break missingId;
      }

      // If this last lookup fails, the five earlier views have been found but are dropped, and the
      // exception names tvShareTips.
      id = R.id.tvShareTips;
      TextView shareTipsTextView = ViewBindings.findChildViewById(root, id);
      if (shareTipsTextView == null) {
        break missingId;
      }

      return new ActivityShareDecideBinding((LinearLayoutCompat) root, shareButton, copyImageView,
          questionImageView, topBack, decideInfoTextView, shareTipsTextView);
    }
    // getResourceName yields a package:id/name string, which the message appends after the fixed
    // prefix.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
