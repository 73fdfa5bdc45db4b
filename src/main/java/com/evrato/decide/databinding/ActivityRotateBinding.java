/*
 * Inflates activity_rotate and binds its two buttons, its title back and reset containers, the
 * RecyclerView and a secondary text view to final fields. inflate checks seven ids under the root
 * in a fixed order. A failed check breaks out of the labeled block with id still holding the id
 * that failed, and that id is turned into a resource name for the thrown NullPointerException. On
 * success all found views go to the constructor.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class ActivityRotateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button changeGameRotateButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final FrameLayout titleBackLayout;

  @NonNull
  public final FrameLayout titleResetLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondaryTextView;

  /**
   * Every argument must already be resolved; the constructor only stores them and does no lookup.
   */
  public ActivityRotateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeGameRotateButton, @NonNull Button editButton,
      @NonNull FrameLayout titleBackLayout, @NonNull FrameLayout titleResetLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView primaryTextView,
      @NonNull TextView secondaryTextView) {
    this.rootView = rootView;
    this.changeGameRotateButton = changeGameRotateButton;
    this.editButton = editButton;
    this.titleBackLayout = titleBackLayout;
    this.titleResetLayout = titleResetLayout;
    this.recyclerView = recyclerView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRotateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is not attached anywhere and the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.activity_rotate, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // Each lookup writes id first, so the failure path below knows which view was missing.
      id = R.id.btn_change_game_rotate;
      Button changeGameRotateButton = ViewBindings.findChildViewById(root, id);
      if (changeGameRotateButton == null) {
        break missingId;
      }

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

      id = R.id.fl_title_reset;
      FrameLayout titleResetLayout = ViewBindings.findChildViewById(root, id);
      if (titleResetLayout == null) {
        break missingId;
      }

      // Worked case: if rlv is absent, the four lookups before it succeed, id equals R.id.rlv at
      // the break, and the message names the rlv id.
      id = R.id.rlv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView primaryTextView = ViewBindings.findChildViewById(root, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView secondaryTextView = ViewBindings.findChildViewById(root, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityRotateBinding((ConstraintLayout) root, changeGameRotateButton,
          editButton, titleBackLayout, titleResetLayout, recyclerView, primaryTextView,
          secondaryTextView);
    }
    // This line is reached only through a break, so id is always the last id assigned before a
    // null lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
