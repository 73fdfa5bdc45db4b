/*
 * Gives typed access to the views of R.layout.activity_lucky_draw, whose root is a
 * ConstraintLayout. inflate inflates the layout and checks eight required children in order. It
 * builds the binding only when all of them exist, and otherwise throws a NullPointerException
 * naming the first missing ID. The constructor keeps both buttons, the title back layout, the
 * background image, the result text and the title text. frameLayout6 and textView23 are required
 * but not stored.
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

public final class ActivityLuckyDrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button changeGameButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final FrameLayout titleBackLayout;

  @NonNull
  public final ImageView shakeBgImage;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView shakeTitleText;

  /**
   * Arguments arrive in inflate's lookup order. Same-typed neighbours such as btnChangeGameLucky
   * and btnEdit, or tvResult and tvShakeTitle, would be swapped silently if the order changed on
   * only one side.
   */
  public ActivityLuckyDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangeGameLucky, @NonNull Button btnEdit,
      @NonNull FrameLayout flTitleBack, @NonNull FrameLayout frameLayout6,
      @NonNull ImageView ivShakeBg, @NonNull TextView textView23, @NonNull TextView tvResult,
      @NonNull TextView tvShakeTitle) {
    this.rootView = rootView;
    this.changeGameButton = btnChangeGameLucky;
    this.editButton = btnEdit;
    this.titleBackLayout = flTitleBack;
    this.shakeBgImage = ivShakeBg;
    this.resultText = tvResult;
    this.shakeTitleText = tvShakeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here. Attaching happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break skips the return and leaves the failed ID in id. For example, with btn_edit and
    // tv_result both absent, btn_edit is reported because it is checked first.
    missingId: {
      id = R.id.btn_change_game_lucky;
      Button btnChangeGameLucky = ViewBindings.findChildViewById(root, id);
      if (btnChangeGameLucky == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(root, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.fl_title_back;
      FrameLayout flTitleBack = ViewBindings.findChildViewById(root, id);
      if (flTitleBack == null) {
        break missingId;
      }

      id = R.id.frameLayout6;
      FrameLayout frameLayout6 = ViewBindings.findChildViewById(root, id);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = R.id.ivShakeBg;
      ImageView ivShakeBg = ViewBindings.findChildViewById(root, id);
      if (ivShakeBg == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(root, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(root, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_shake_title;
      TextView tvShakeTitle = ViewBindings.findChildViewById(root, id);
      if (tvShakeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLuckyDrawBinding((ConstraintLayout) root, btnChangeGameLucky, btnEdit,
          flTitleBack, frameLayout6, ivShakeBg, textView23, tvResult, tvShakeTitle);
    }
    // Only a break reaches this line. getResourceName turns the missing ID into a
    // package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
