/*
 * Inflates the activity_read_share_data layout and exposes its create button, info edit text and
 * paste label as fields. Both inflate forms end in the same lookup sequence, which searches for
 * each required id under the root. The first missing id stops the sequence and is reported by
 * resource name in a NullPointerException. Only when every id is found is the binding built around
 * the root, cast to LinearLayoutCompat.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class ActivityReadShareDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button createButton;

  @NonNull
  public final EditText decideInfoEditText;

  @NonNull
  public final TextView pasteTextView;

  public ActivityReadShareDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button createButton, @NonNull EditText decideInfoEditText,
      @NonNull ImageView topBack, @NonNull TextView pasteTextView) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.decideInfoEditText = decideInfoEditText;
    this.pasteTextView = pasteTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated view itself; attaching, if asked for,
    // happens below.
    View root = inflater.inflate(R.layout.activity_read_share_data, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id, so if btn_create and tv_paste
      // are both missing, only btn_create is named.
      id = R.id.btn_create;
      Button createButton = ViewBindings.findChildViewById(root, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.et_decide_info;
      EditText decideInfoEditText = ViewBindings.findChildViewById(root, id);
      if (decideInfoEditText == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(root, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView pasteTextView = ViewBindings.findChildViewById(root, id);
      if (pasteTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityReadShareDataBinding((LinearLayoutCompat) root, createButton,
          decideInfoEditText, topBack, pasteTextView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
