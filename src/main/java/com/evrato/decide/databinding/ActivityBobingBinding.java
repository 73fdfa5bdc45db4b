package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

/**
 * Binds the views of R.layout.activity_bobing. The layout declares BoBingFragment in a
 * FragmentContainerView (android:name), so the fragment is added while the layout is inflated.
 * The root must be a FrameLayout.
 */
public final class ActivityBobingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /** fragment_container: hosts com.evrato.decide.ui.fragment.BoBingFragment. */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityBobingBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBobingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityBobingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bobing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(root, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityBobingBinding((FrameLayout) root, fragmentContainer);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
