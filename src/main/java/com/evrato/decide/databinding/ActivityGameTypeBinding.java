/*
 * Gives typed access to the views of R.layout.activity_game_type. inflate inflates the layout,
 * checks seven required children in a fixed order, and passes them to the constructor. The
 * constructor keeps the title back layout, the four option RadioButtons and their RadioGroup. If a
 * child is missing, inflate instead throws a NullPointerException naming its ID. getRoot returns
 * the ConstraintLayout root.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

/**
 * Binds R.layout.activity_game_type with a ConstraintLayout root. Each of the four options is kept
 * both as its own RadioButton and through gameTypeGroup. textView22 is required but not stored.
 */
public final class ActivityGameTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout titleBackLayout;

  @NonNull
  public final RadioButton decideRadio;

  @NonNull
  public final RadioButton luckyDrawRadio;

  @NonNull
  public final RadioButton rotateRadio;

  @NonNull
  public final RadioButton shakeRadio;

  @NonNull
  public final RadioGroup gameTypeGroup;

  /**
   * Parameters follow inflate's lookup order, and inflate checks each one before calling. The four
   * RadioButtons share a type, so reordering them on only one side would swap fields silently.
   */
  public ActivityGameTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitleBack, @NonNull RadioButton rbItemDecide,
      @NonNull RadioButton rbItemLuckyDraw, @NonNull RadioButton rbItemRotate,
      @NonNull RadioButton rbItemShake, @NonNull RadioGroup rgGameType,
      @NonNull TextView textView22) {
    this.rootView = rootView;
    this.titleBackLayout = flTitleBack;
    this.decideRadio = rbItemDecide;
    this.luckyDrawRadio = rbItemLuckyDraw;
    this.rotateRadio = rbItemRotate;
    this.shakeRadio = rbItemShake;
    this.gameTypeGroup = rgGameType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container LayoutParams and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The four radio buttons are checked before rg_game_type. If rb_item_shake and the group are
    // both absent, rb_item_shake is the one reported.
    missingId: {
      id = R.id.fl_title_back;
      FrameLayout flTitleBack = ViewBindings.findChildViewById(root, id);
      if (flTitleBack == null) {
        break missingId;
      }

      id = R.id.rb_item_decide;
      RadioButton rbItemDecide = ViewBindings.findChildViewById(root, id);
      if (rbItemDecide == null) {
        break missingId;
      }

      id = R.id.rb_item_lucky_draw;
      RadioButton rbItemLuckyDraw = ViewBindings.findChildViewById(root, id);
      if (rbItemLuckyDraw == null) {
        break missingId;
      }

      id = R.id.rb_item_rotate;
      RadioButton rbItemRotate = ViewBindings.findChildViewById(root, id);
      if (rbItemRotate == null) {
        break missingId;
      }

      id = R.id.rb_item_shake;
      RadioButton rbItemShake = ViewBindings.findChildViewById(root, id);
      if (rbItemShake == null) {
        break missingId;
      }

      id = R.id.rg_game_type;
      RadioGroup rgGameType = ViewBindings.findChildViewById(root, id);
      if (rgGameType == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(root, id);
      if (textView22 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityGameTypeBinding((ConstraintLayout) root, flTitleBack, rbItemDecide,
          rbItemLuckyDraw, rbItemRotate, rbItemShake, rgGameType, textView22);
    }
    // Only a break reaches this line. id then holds the missing view's ID, which getResourceName
    // turns into a package:type/entry name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
