/*
 * Binds main_tab_item, a LinearLayout with an AppCompatImageView icon_tab and a TextView tv_tab.
 * inflate requires both children, yet the binding keeps only the root, so callers reach the icon
 * and the label through getRoot. The class implements ViewBinding directly and holds no data.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class MainTabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * iconView and tabTextView are accepted but not stored in fields.
   */
  public MainTabItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull TextView tabTextView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; a missing one fails with its resource name.
    int id;
    // icon_tab is checked first, so its name is reported when both children are missing.
    missingId: {
      id = R.id.icon_tab;
      AppCompatImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tabTextView = ViewBindings.findChildViewById(root, id);
      if (tabTextView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast.
      return new MainTabItemBinding((LinearLayout) root, iconView, tabTextView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
