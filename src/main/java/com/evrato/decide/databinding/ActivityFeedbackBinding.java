/*
 * Gives typed access to the views of R.layout.activity_feedback, whose root is a LinearLayout.
 * inflate inflates the layout and finds nine required children by ID in a fixed order. If all of
 * them exist it builds the binding; otherwise the first missing one makes it throw a
 * NullPointerException naming that ID. The constructor keeps the three option containers, the
 * title back layout and qqInfoText as final fields. constraintLayout16 and the three title
 * TextViews are only checked.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * commentButton, communityButton and qqGroupButton are ConstraintLayout containers, not Button widgets.
   */
  @NonNull
  public final ConstraintLayout commentButton;

  @NonNull
  public final ConstraintLayout communityButton;

  @NonNull
  public final ConstraintLayout qqGroupButton;

  @NonNull
  public final FrameLayout titleBackLayout;

  @NonNull
  public final TextView qqInfoText;

  /**
   * Takes the root followed by nine views in inflate's lookup order. btnComment, btnCommunity and
   * btnQQGroup share a type, so changing the order on one side only would swap them silently.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnComment, @NonNull ConstraintLayout btnCommunity,
      @NonNull ConstraintLayout btnQQGroup, @NonNull ConstraintLayout constraintLayout16,
      @NonNull FrameLayout flTitleBack, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvCommunityTitle, @NonNull TextView tvQQGroupTitle,
      @NonNull TextView tvQQInfo) {
    this.rootView = rootView;
    this.commentButton = btnComment;
    this.communityButton = btnCommunity;
    this.qqGroupButton = btnQQGroup;
    this.titleBackLayout = flTitleBack;
    this.qqInfoText = tvQQInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Checks run in the order below, and a break leaves the failed ID in id. For example, if
    // btnQQGroup and tvQQInfo are both absent, the message names btnQQGroup.
    missingId: {
      id = R.id.btnComment;
      // findChildViewById looks only among the root's descendants and returns null when no match
      // exists.
      ConstraintLayout btnComment = ViewBindings.findChildViewById(root, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnCommunity;
      ConstraintLayout btnCommunity = ViewBindings.findChildViewById(root, id);
      if (btnCommunity == null) {
        break missingId;
      }

      id = R.id.btnQQGroup;
      ConstraintLayout btnQQGroup = ViewBindings.findChildViewById(root, id);
      if (btnQQGroup == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(root, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.fl_title_back;
      FrameLayout flTitleBack = ViewBindings.findChildViewById(root, id);
      if (flTitleBack == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(root, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvCommunityTitle;
      TextView tvCommunityTitle = ViewBindings.findChildViewById(root, id);
      if (tvCommunityTitle == null) {
        break missingId;
      }

      id = R.id.tvQQGroupTitle;
      TextView tvQQGroupTitle = ViewBindings.findChildViewById(root, id);
      if (tvQQGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvQQInfo;
      TextView tvQQInfo = ViewBindings.findChildViewById(root, id);
      if (tvQQInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) root, btnComment, btnCommunity,
          btnQQGroup, constraintLayout16, flTitleBack, tvCommentTitle, tvCommunityTitle,
          tvQQGroupTitle, tvQQInfo);
    }
    // Only a break reaches this line, with id set to the view that was not found. getResourceName
    // gives its package:type/entry name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
