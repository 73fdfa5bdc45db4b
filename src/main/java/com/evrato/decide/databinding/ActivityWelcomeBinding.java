/*
 * Inflates the activity_welcome layout and checks for three required children: the enter button,
 * the splash container and textView21. When all three exist, it returns a binding whose public
 * fields expose the root, the splash container and textView21. If any of the three is absent,
 * inflate throws a NullPointerException instead of returning.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public class ActivityWelcomeBinding extends PlainDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clSplashContainer;

  @NonNull
  public final TextView textView21;

  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEnter,
      @NonNull FrameLayout clSplashContainer, @NonNull TextView textView21) {
    // The superclass gets null, the root and 0; their meaning lies in that superclass.
    super(null, rootView, 0);
    this.rootView = rootView;
    this.clSplashContainer = clSplashContainer;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and it is added to the parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Checks run in a fixed order and stop at the first gap. For example, if btn_enter exists but
    // cl_splash_container does not, id is R.id.cl_splash_container at the throw and textView21 is
    // never searched.
    missingId: {
      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(root, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.cl_splash_container;
      FrameLayout clSplashContainer = ViewBindings.findChildViewById(root, id);
      if (clSplashContainer == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(root, id);
      if (textView21 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; if it is not,
      // ClassCastException is thrown rather than the missing-view error.
      return new ActivityWelcomeBinding((ConstraintLayout) root, btnEnter, clSplashContainer,
          textView21);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
