/*
 * Declares the views and the one variable that an activity_setting binding exposes. A subclass
 * hands the constructor every view of the layout, and only the title bar's back frame, five row
 * layouts and four switches are kept, most under names that differ from their ids. The view model
 * sits in a protected field: the subclass's setViewModel writes it and getViewModel reads it.
 */
package com.evrato.decide.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evrato.decide.ui.model.SettingViewModel;

/**
 * Views and variable of activity_setting, the earlier settings page: four switches bound both
 * ways to SettingViewModel, and the rows SettingActivity gives a SettingClickListener.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ConstraintLayout check;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final ConstraintLayout connect;

  @NonNull
  public final ConstraintLayout userAgree;

  @NonNull
  public final ConstraintLayout hidePrivacy;

  @NonNull
  public final Switch switchAudio;

  @NonNull
  public final Switch switchQuickStop;

  @NonNull
  public final Switch switchSortShowResult;

  @NonNull
  public final Switch switchTouch;

  /**
   * Starts null, so getViewModel returns null until a subclass writes a model here.
   */
  @Nullable
  protected SettingViewModel mViewModel;

  /**
   * The image views, text views, plain views and numbered inner layouts are accepted only to be
   * dropped, so the fields below are all this class can reach.
   */
  protected ActivitySettingBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout clFeedback, ConstraintLayout clGotoEvaluation,
      ConstraintLayout clPrivacyPolicy, ConstraintLayout clShare, ConstraintLayout clUserAgreement,
      ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout12,
      ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout14,
      ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9,
      FrameLayout flTitleBack, ImageView imageView, ImageView imageView10, ImageView imageView11,
      ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15,
      ImageView imageView16, ImageView imageView17, ImageView imageView2, ImageView imageView8,
      ImageView imageView9, Switch switchAudio, Switch switchQuickStop,
      Switch switchSortShowResult, Switch switchTouch, TextView textView10, TextView textView13,
      TextView textView15, TextView textView16, TextView textView17, TextView textView18,
      View view, View view1, View view2, View view3, View view4, View view5) {
    super(bindingComponent, root, localFieldCount);
    this.back = flTitleBack;
    // Rows are stored under new names: clGotoEvaluation is check, clFeedback is connect and
    // clPrivacyPolicy is hidePrivacy.
    this.check = clGotoEvaluation;
    this.share = clShare;
    this.connect = clFeedback;
    this.userAgree = clUserAgreement;
    this.hidePrivacy = clPrivacyPolicy;
    this.switchAudio = switchAudio;
    this.switchQuickStop = switchQuickStop;
    this.switchSortShowResult = switchSortShowResult;
    this.switchTouch = switchTouch;
  }

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored and bound; the annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
