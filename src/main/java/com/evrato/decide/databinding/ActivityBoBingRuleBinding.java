package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

/**
 * Binds the views of R.layout.activity_bo_bing_rule: the back arrow and the vertical container
 * that BoBingRuleActivity fills with item_bobing_rule rows. The root must be a LinearLayout.
 */
public final class ActivityBoBingRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** back_button: the back arrow in the title bar. */
  @NonNull
  public final ImageView backButton;

  /** container_rule: vertical LinearLayout inside a ScrollView; the rule rows go here. */
  @NonNull
  public final LinearLayout containerRule;

  public ActivityBoBingRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout containerRule) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.containerRule = containerRule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoBingRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityBoBingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bo_bing_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(root, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container_rule;
      LinearLayout containerRule = ViewBindings.findChildViewById(root, id);
      if (containerRule == null) {
        break missingId;
      }

      return new ActivityBoBingRuleBinding((LinearLayout) root, backButton, containerRule);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
