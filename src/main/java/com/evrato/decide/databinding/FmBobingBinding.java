/*
 * Gives typed access to the views of the fm_bobing layout under a ConstraintLayout root: a start
 * button, a settings image, six dice images and several text views. Both inflate overloads end in
 * the three-argument one, which inflates the layout, optionally adds it to parent, and resolves
 * thirteen child ids in a fixed order. When every lookup succeeds, the views go to the
 * constructor; otherwise inflation stops with an exception naming the first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

/**
 * Holds the views of R.layout.fm_bobing. Here titleSettingImage is an ImageView, while
 * FragmentGameListBinding binds the same id name as a FrameLayout. Each type follows its own
 * layout.
 */
public final class FmBobingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button startBobingButton;

  @NonNull
  public final ImageView titleSettingImage;

  /**
   * ivDice1 through ivDice6 keep their parameter names and match iv_dice_1 through iv_dice_6 one
   * to one.
   */
  @NonNull
  public final ImageView ivDice1;

  @NonNull
  public final ImageView ivDice2;

  @NonNull
  public final ImageView ivDice3;

  @NonNull
  public final ImageView ivDice4;

  @NonNull
  public final ImageView ivDice5;

  @NonNull
  public final ImageView ivDice6;

  @NonNull
  public final AppCompatTextView bestValueText;

  @NonNull
  public final TextView resetTitleText;

  @NonNull
  public final TextView ruleTitleText;

  /**
   * Parameters carry layout-id style names while the fields are renamed, e.g. btnStartBobing
   * becomes startBobingButton and flTitleSetting becomes titleSettingImage.
   */
  public FmBobingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStartBobing,
      @NonNull ConstraintLayout containerTopBar,
      @NonNull ImageView flTitleSetting, @NonNull ImageView ivDice1, @NonNull ImageView ivDice2,
      @NonNull ImageView ivDice3, @NonNull ImageView ivDice4, @NonNull ImageView ivDice5,
      @NonNull ImageView ivDice6, @NonNull AppCompatTextView tvBestTitle,
      @NonNull AppCompatTextView tvBestValue,
      @NonNull TextView tvTitleReset, @NonNull TextView tvTitleRule) {
    this.rootView = rootView;
    this.startBobingButton = btnStartBobing;
    this.titleSettingImage = flTitleSetting;
    this.ivDice1 = ivDice1;
    this.ivDice2 = ivDice2;
    this.ivDice3 = ivDice3;
    this.ivDice4 = ivDice4;
    this.ivDice5 = ivDice5;
    this.ivDice6 = ivDice6;
    this.bestValueText = tvBestValue;
    this.resetTitleText = tvTitleReset;
    this.ruleTitleText = tvTitleRule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FmBobingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmBobingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams for that parent,
    // while inflate still returns the root itself. Passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fm_bobing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several ids are missing only the first one in this
      // order is reported.
      id = R.id.btn_start_bobing;
      Button btnStartBobing = ViewBindings.findChildViewById(root, id);
      if (btnStartBobing == null) {
        break missingId;
      }

      // Every id here is required, container_top_bar included; a null result skips the constructor
      // call and jumps to the throw.
      id = R.id.container_top_bar;
      ConstraintLayout containerTopBar = ViewBindings.findChildViewById(root, id);
      if (containerTopBar == null) {
        break missingId;
      }

      id = R.id.fl_title_setting;
      ImageView flTitleSetting = ViewBindings.findChildViewById(root, id);
      if (flTitleSetting == null) {
        break missingId;
      }

      id = R.id.iv_dice_1;
      ImageView ivDice1 = ViewBindings.findChildViewById(root, id);
      if (ivDice1 == null) {
        break missingId;
      }

      id = R.id.iv_dice_2;
      ImageView ivDice2 = ViewBindings.findChildViewById(root, id);
      if (ivDice2 == null) {
        break missingId;
      }

      id = R.id.iv_dice_3;
      ImageView ivDice3 = ViewBindings.findChildViewById(root, id);
      if (ivDice3 == null) {
        break missingId;
      }

      id = R.id.iv_dice_4;
      ImageView ivDice4 = ViewBindings.findChildViewById(root, id);
      if (ivDice4 == null) {
        break missingId;
      }

      id = R.id.iv_dice_5;
      ImageView ivDice5 = ViewBindings.findChildViewById(root, id);
      if (ivDice5 == null) {
        break missingId;
      }

      id = R.id.iv_dice_6;
      ImageView ivDice6 = ViewBindings.findChildViewById(root, id);
      if (ivDice6 == null) {
        break missingId;
      }

      id = R.id.tv_best_title;
      AppCompatTextView tvBestTitle = ViewBindings.findChildViewById(root, id);
      if (tvBestTitle == null) {
        break missingId;
      }

      id = R.id.tv_best_value;
      // The generic result is cast to the declared variable type, so the view with id
      // tv_best_value must be an AppCompatTextView or this line throws ClassCastException.
      AppCompatTextView tvBestValue = ViewBindings.findChildViewById(root, id);
      if (tvBestValue == null) {
        break missingId;
      }

      id = R.id.tv_title_reset;
      TextView tvTitleReset = ViewBindings.findChildViewById(root, id);
      if (tvTitleReset == null) {
        break missingId;
      }

      id = R.id.tv_title_rule;
      TextView tvTitleRule = ViewBindings.findChildViewById(root, id);
      if (tvTitleRule == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new FmBobingBinding((ConstraintLayout) root, btnStartBobing, containerTopBar,
          flTitleSetting, ivDice1, ivDice2, ivDice3, ivDice4, ivDice5, ivDice6, tvBestTitle,
          tvBestValue, tvTitleReset, tvTitleRule);
    }
    // id still holds the lookup that failed; e.g. a missing iv_dice_4 yields a message ending in
    // its full resource name, in package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
