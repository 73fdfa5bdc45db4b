/*
 * Binds the dialog_exit_app layout, which has a LinearLayout root. inflate requires five children:
 * the middle and right buttons, the ad container, the VIP title text and the message. Once all
 * five are found, the constructor receives them, and the binding exposes the root, the two buttons
 * and the ad container as public final fields. The first child not found stops inflate with a
 * NullPointerException naming its ID.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonMiddle;

  @NonNull
  public final TextView buttonRight;

  @NonNull
  public final LinearLayout fmAdContainer;

  public DialogExitAppBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonMiddle,
      @NonNull TextView buttonRight, @NonNull LinearLayout fmAdContainer,
      @NonNull TextView tvBuyVipTitle, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.buttonMiddle = buttonMiddle;
    this.buttonRight = buttonRight;
    this.fmAdContainer = fmAdContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns a root that has no parent and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching the view, so addView below is the
    // single attach point.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from any check exits the block with id set to that check. For example, if
    // fm_ad_container is missing, id is R.id.fm_ad_container and the two later TextView lookups
    // are skipped.
    missingId: {
      id = R.id.button_middle;
      TextView buttonMiddle = ViewBindings.findChildViewById(root, id);
      if (buttonMiddle == null) {
        break missingId;
      }

      id = R.id.button_right;
      TextView buttonRight = ViewBindings.findChildViewById(root, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.fm_ad_container;
      LinearLayout fmAdContainer = ViewBindings.findChildViewById(root, id);
      if (fmAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip_title;
      TextView tvBuyVipTitle = ViewBindings.findChildViewById(root, id);
      if (tvBuyVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(root, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException for any other root
      // element.
      return new DialogExitAppBinding((LinearLayout) root, buttonMiddle, buttonRight,
          fmAdContainer, tvBuyVipTitle, tvMessage);
    }
    // The exception text carries the resource name from getResourceName rather than the numeric
    // ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
