/*
 * Inflates the template screen layout and exposes its root, add button, two title frames, list and
 * title text as final fields. inflate checks each required child in a fixed order and throws on
 * the first one that is absent; otherwise it passes all of them to the constructor.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addTemplateButton;

  @NonNull
  public final FrameLayout titleEditLayout;

  @NonNull
  public final FrameLayout titleSettingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleEditText;

  /**
   * Stores rlv as recyclerView and the fl_ and tv_ parameters under descriptive names;
   * frameLayout4 is required by inflate but not kept.
   */
  public FragmentTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addTemplateButton, @NonNull FrameLayout flTitleEdit,
      @NonNull FrameLayout flTitleSetting, @NonNull FrameLayout frameLayout4,
      @NonNull RecyclerView rlv, @NonNull TextView tvTitleEdit) {
    this.rootView = rootView;
    this.addTemplateButton = addTemplateButton;
    this.titleEditLayout = flTitleEdit;
    this.titleSettingLayout = flTitleSetting;
    this.recyclerView = rlv;
    this.titleEditText = tvTitleEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root; parent, if given, only
    // supplies LayoutParams until the manual add below.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView. The view is
    // added before the child checks, so it stays attached if one fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; the first missing one is reported after the block.
    int id;
    // id is set before each lookup, so a break leaves the failing ID; if btn_add_template is found
    // but fl_title_edit is not, the error names fl_title_edit.
    missingId: {
      id = R.id.btn_add_template;
      Button addTemplateButton = ViewBindings.findChildViewById(root, id);
      if (addTemplateButton == null) {
        break missingId;
      }

      id = R.id.fl_title_edit;
      FrameLayout flTitleEdit = ViewBindings.findChildViewById(root, id);
      if (flTitleEdit == null) {
        break missingId;
      }

      id = R.id.fl_title_setting;
      FrameLayout flTitleSetting = ViewBindings.findChildViewById(root, id);
      if (flTitleSetting == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(root, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(root, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_title_edit;
      TextView tvTitleEdit = ViewBindings.findChildViewById(root, id);
      if (tvTitleEdit == null) {
        break missingId;
      }

      // The root element of fragment_template must be a ConstraintLayout for this cast to succeed.
      return new FragmentTemplateBinding((ConstraintLayout) root, addTemplateButton,
          flTitleEdit, flTitleSetting, frameLayout4, rlv, tvTitleEdit);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
