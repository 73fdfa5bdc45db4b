package com.evrato.decide.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Views of fragment_decide: the settings button and the frame DecideFragment puts the turntable
 * in.
 */
public abstract class FragmentDecideBinding extends PlainDataBinding {
  @NonNull
  public final FrameLayout flDecideContent;

  @NonNull
  public final FrameLayout flSetting;

  protected FragmentDecideBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout flDecideContent, FrameLayout flSetting) {
    super(bindingComponent, root, localFieldCount);
    this.flDecideContent = flDecideContent;
    this.flSetting = flSetting;
  }
}
