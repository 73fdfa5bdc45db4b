/*
 * Holds the toss screen's views that other code reaches by name: the settings frame, the heads and
 * tails count texts, the TossImageView and the reset text. It also holds the bindable
 * TossViewModel and leaves its setter to a subclass.
 */
package com.evrato.decide.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrato.decide.ui.model.TossViewModel;
import com.evrato.decide.view.toss.TossImageView;

public abstract class FragmentTossBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout settingLayout;

  @NonNull
  public final TextView tvHeadsCount;

  @NonNull
  public final TextView tvTailsCount;

  @NonNull
  public final TossImageView tossImage;

  @NonNull
  public final TextView resetText;

  /**
   * Written by the subclass's setViewModel and read during binding. It may be null, in which case
   * the counts bind as 0.
   */
  @Bindable
  public TossViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass passes its slots. flSetting is
   * stored as settingLayout, tiv as tossImage and tvTossReset as resetText.
   */
  public FragmentTossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, FrameLayout flSetting, FrameLayout frameLayout5,
      ImageView imageView6, ImageView imageView7, TextView tvHeadsCount, TextView tvTailsCount,
      TossImageView tiv, TextView tvTossReset, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingLayout = flSetting;
    this.tvHeadsCount = tvHeadsCount;
    this.tvTailsCount = tvTailsCount;
    this.tossImage = tiv;
    this.resetText = tvTossReset;
  }

  public abstract void setViewModel(@Nullable TossViewModel viewModel);
}
