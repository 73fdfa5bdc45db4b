package com.evrato.decide.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evrato.decide.view.touch.TouchView;

/**
 * Base for the touch layout's binding. Three views are kept as fields; the frameLayout argument is
 * accepted but not stored.
 */
public abstract class FragmentTouchBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonFirst;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final TouchView tv;

  public FragmentTouchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonFirst, FrameLayout flSetting, FrameLayout frameLayout, TouchView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.flSetting = flSetting;
    this.tv = tv;
  }
}
