/*
 * Inflates activity_shake and keeps its change and edit buttons, title back container, background
 * image, and result and title text views. inflate requires eight ids under the root and resolves
 * them one by one in a labeled block. The first null result breaks out, and the id just assigned
 * is reported by resource name in a NullPointerException. When every view exists, all are passed
 * to the constructor in the order they were looked up.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class ActivityShakeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button changeGameShakeButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final FrameLayout titleBackLayout;

  @NonNull
  public final ImageView shakeBackgroundImageView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView shakeTitleTextView;

  /**
   * The argument order here matches the order inflate finds the views, so positions must change in
   * step with inflate.
   */
  public ActivityShakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeGameShakeButton, @NonNull Button editButton,
      @NonNull FrameLayout titleBackLayout, @NonNull FrameLayout frameLayout6,
      @NonNull ImageView shakeBackgroundImageView, @NonNull TextView textView23,
      @NonNull TextView resultTextView, @NonNull TextView shakeTitleTextView) {
    this.rootView = rootView;
    this.changeGameShakeButton = changeGameShakeButton;
    this.editButton = editButton;
    this.titleBackLayout = titleBackLayout;
    this.shakeBackgroundImageView = shakeBackgroundImageView;
    this.resultTextView = resultTextView;
    this.shakeTitleTextView = shakeTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding; the caller must add getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is this layout's root, which the cast
    // below relies on.
    View root = inflater.inflate(R.layout.activity_shake, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // A failed lookup leaves the remaining views unresolved, and only the first missing id
      // reaches the message.
      id = R.id.btn_change_game_shake;
      Button changeGameShakeButton = ViewBindings.findChildViewById(root, id);
      if (changeGameShakeButton == null) {
        break missingId;
      }

      // btn_edit and fl_title_back are the same ids ActivityRotateBinding looks up, but each is
      // resolved within this layout's own tree.
      id = R.id.btn_edit;
      Button editButton = ViewBindings.findChildViewById(root, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.fl_title_back;
      FrameLayout titleBackLayout = ViewBindings.findChildViewById(root, id);
      if (titleBackLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout6;
      FrameLayout frameLayout6 = ViewBindings.findChildViewById(root, id);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = R.id.iv_shake_bg;
      ImageView shakeBackgroundImageView = ViewBindings.findChildViewById(root, id);
      if (shakeBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(root, id);
      if (textView23 == null) {
        break missingId;
      }

      // Example: if tv_result is missing, the six earlier lookups pass, id is tv_result at the
      // break, and the thrown message carries its resource name.
      id = R.id.tv_result;
      TextView resultTextView = ViewBindings.findChildViewById(root, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.tv_shake_title;
      TextView shakeTitleTextView = ViewBindings.findChildViewById(root, id);
      if (shakeTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityShakeBinding((ConstraintLayout) root, changeGameShakeButton, editButton,
          titleBackLayout, frameLayout6, shakeBackgroundImageView, textView23, resultTextView,
          shakeTitleTextView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
