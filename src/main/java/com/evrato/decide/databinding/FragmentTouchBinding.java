/*
 * Exposes a touch screen's start text, settings frame and TouchView as fields. They are filled
 * from the constructor, which a subclass calls with its mapped views.
 */
package com.evrato.decide.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evrato.decide.view.touch.TouchView;

public abstract class FragmentTouchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final FrameLayout settingLayout;

  @NonNull
  public final TouchView touchView;

  /**
   * flSetting is stored as settingLayout. Parameter order must match the order the subclass passes
   * its slots.
   */
  public FragmentTouchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart, FrameLayout flSetting, FrameLayout frameLayout, TouchView touchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.settingLayout = flSetting;
    this.touchView = touchView;
  }
}
