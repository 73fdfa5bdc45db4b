/*
 * Inflates activity_toss and exposes its title back container, two count text views, the
 * TossImageView and a reset label. inflate resolves ten ids below the root, in order, inside a
 * labeled block. The first absent id ends the block, and its resource name goes into a
 * NullPointerException. When all are found, the constructor maps textView14 to tvHeadsCount and
 * textView20 to tvTailsCount, stores tiv under two field names, and passes a null component and
 * field count 0 to PlainDataBinding.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.evrato.decide.view.toss.TossImageView;
import com.yisheng.decide.R;

public class ActivityTossBinding extends PlainDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout titleBackLayout;

  @NonNull
  public final TextView tvHeadsCount;

  @NonNull
  public final TextView tvTailsCount;

  /**
   * The declared type is TossImageView, so a different view class under the tiv id fails with
   * ClassCastException in inflate.
   */
  @NonNull
  public final TossImageView tossImageView;

  /** tiv again, under the name the earlier TossActivity uses. */
  @NonNull
  public final TossImageView toss;

  @NonNull
  public final TextView tossResetTextView;

  public ActivityTossBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout titleBackLayout,
      @NonNull FrameLayout frameLayout5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull TextView textView14, @NonNull TextView textView20,
      @NonNull TossImageView tiv, @NonNull TextView tossResetTextView, @NonNull View view9) {
    // The superclass gets no binding component and zero local fields, as in the other
    // PlainDataBinding subclasses here.
    super(null, rootView, 0);
    this.rootView = rootView;
    this.titleBackLayout = titleBackLayout;
    // Field names differ from the layout ids, so renaming an id means keeping this mapping in
    // step.
    this.tvHeadsCount = textView14;
    this.tvTailsCount = textView20;
    this.tossImageView = tiv;
    // This is the same object as tossImageView, so changes through either name act on one view.
    this.toss = tiv;
    this.tossResetTextView = tossResetTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTossBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which the ConstraintLayout cast below
    // depends on.
    View root = inflater.inflate(R.layout.activity_toss, parent, false);
    if (attachToParent) {
      // parent must not be null when attaching.
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(root, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_title_back;
      FrameLayout titleBackLayout = ViewBindings.findChildViewById(root, id);
      if (titleBackLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(root, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(root, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(root, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(root, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(root, id);
      if (textView20 == null) {
        break missingId;
      }

      // Example: with tiv missing, the seven earlier lookups succeed and the message names the tiv
      // id, while tv_toss_reset and view9 are never searched.
      id = R.id.tiv;
      TossImageView tiv = ViewBindings.findChildViewById(root, id);
      if (tiv == null) {
        break missingId;
      }

      id = R.id.tv_toss_reset;
      TextView tossResetTextView = ViewBindings.findChildViewById(root, id);
      if (tossResetTextView == null) {
        break missingId;
      }

      id = R.id.view9;
      // Typed as plain View, so any view class under view9 passes this check.
      View view9 = ViewBindings.findChildViewById(root, id);
      if (view9 == null) {
        break missingId;
      }

      return new ActivityTossBinding((ConstraintLayout) root, clContent, titleBackLayout,
          frameLayout5, imageView6, imageView7, textView14, textView20, tiv, tossResetTextView,
          view9);
    }
    // Only reachable through a break, so id is the id whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
