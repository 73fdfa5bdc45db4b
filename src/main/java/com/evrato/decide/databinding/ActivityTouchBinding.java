/*
 * Inflates activity_touch and binds its start label, title back container, hint frame and
 * TouchView. inflate finds four ids below the root in order and throws a NullPointerException with
 * the resource name of the first one absent. Otherwise it builds the binding on the root cast to
 * ConstraintLayout, passing a null component and field count 0 to PlainDataBinding.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.evrato.decide.view.touch.TouchView;
import com.yisheng.decide.R;

public class ActivityTouchBinding extends PlainDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView startTouchTextView;

  @NonNull
  public final FrameLayout titleBackLayout;

  @NonNull
  public final TouchView touchView;

  @NonNull
  public final FrameLayout hintView;

  /**
   * frameLayout, the hint shown until a round starts, is stored as hintView.
   */
  public ActivityTouchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView startTouchTextView, @NonNull FrameLayout titleBackLayout,
      @NonNull FrameLayout frameLayout, @NonNull TouchView touchView) {
    // A null binding component and a local field count of 0 go to PlainDataBinding.
    super(null, rootView, 0);
    this.rootView = rootView;
    this.startTouchTextView = startTouchTextView;
    this.titleBackLayout = titleBackLayout;
    this.touchView = touchView;
    this.hintView = frameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_touch, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.btn_start_touch;
      TextView startTouchTextView = ViewBindings.findChildViewById(root, id);
      if (startTouchTextView == null) {
        break missingId;
      }

      id = R.id.fl_title_back;
      FrameLayout titleBackLayout = ViewBindings.findChildViewById(root, id);
      if (titleBackLayout == null) {
        break missingId;
      }

      // If frameLayout is missing, touchView is never looked up and the message names frameLayout.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(root, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.touchView;
      // TouchView is the declared type, so a view of another class under touchView fails with
      // ClassCastException here.
      TouchView touchView = ViewBindings.findChildViewById(root, id);
      if (touchView == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityTouchBinding((ConstraintLayout) root, startTouchTextView,
          titleBackLayout, frameLayout, touchView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
