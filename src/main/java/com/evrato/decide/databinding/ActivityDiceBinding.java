/*
 * Gives typed access to the views of R.layout.activity_dice. The static inflate builds the view
 * tree, then finds each required child by ID in a fixed order. If every child is present, it hands
 * them to the constructor. The constructor keeps the start button, the title back layout, the five
 * dice images and the radio group as final fields, and getRoot returns the ConstraintLayout root.
 * If any required child is absent, inflate throws instead of returning a partly filled binding.
 * The five radio buttons, textView27 and a second reference to the root are required but not
 * stored.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for as long as it exists.
 */
public final class ActivityDiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final FrameLayout titleBackLayout;

  @NonNull
  public final ImageView ivDice1;

  @NonNull
  public final ImageView ivDice2;

  @NonNull
  public final ImageView ivDice3;

  @NonNull
  public final ImageView ivDice4;

  @NonNull
  public final ImageView ivDice5;

  @NonNull
  public final RadioGroup diceGroup;

  /**
   * Takes sixteen views in the order inflate finds them. rb1 to rb5, rootView1 and textView27 are
   * accepted but not kept.
   */
  public ActivityDiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStartDice,
      @NonNull FrameLayout flTitleBack, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioGroup radioGroup,
      @NonNull ConstraintLayout rootView1, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.startButton = btnStartDice;
    this.titleBackLayout = flTitleBack;
    this.ivDice1 = iv1;
    this.ivDice2 = iv2;
    this.ivDice3 = iv3;
    this.ivDice4 = iv4;
    this.ivDice5 = iv5;
    this.diceGroup = radioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams. Attaching is
    // always done by hand just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break out of this labeled block skips the return and falls to the throw below, with id
    // still holding the ID that failed. For example, if iv_dice_3 is missing, checking stops there
    // and the message names iv_dice_3 even when later views are missing too.
    missingId: {
      id = R.id.btn_start_dice;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      Button btnStartDice = ViewBindings.findChildViewById(root, id);
      if (btnStartDice == null) {
        break missingId;
      }

      id = R.id.fl_title_back;
      FrameLayout flTitleBack = ViewBindings.findChildViewById(root, id);
      if (flTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_dice_1;
      ImageView iv1 = ViewBindings.findChildViewById(root, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_dice_2;
      ImageView iv2 = ViewBindings.findChildViewById(root, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_dice_3;
      ImageView iv3 = ViewBindings.findChildViewById(root, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_dice_4;
      ImageView iv4 = ViewBindings.findChildViewById(root, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_dice_5;
      ImageView iv5 = ViewBindings.findChildViewById(root, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.rb_dice_1;
      RadioButton rb1 = ViewBindings.findChildViewById(root, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_dice_2;
      RadioButton rb2 = ViewBindings.findChildViewById(root, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_dice_3;
      RadioButton rb3 = ViewBindings.findChildViewById(root, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_dice_4;
      RadioButton rb4 = ViewBindings.findChildViewById(root, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_dice_5;
      RadioButton rb5 = ViewBindings.findChildViewById(root, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rg_dice;
      RadioGroup radioGroup = ViewBindings.findChildViewById(root, id);
      if (radioGroup == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is not a ConstraintLayout. rootView1 and
      // the first constructor argument are the same object.
      ConstraintLayout rootView1 = (ConstraintLayout) root;

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(root, id);
      if (textView27 == null) {
        break missingId;
      }

      return new ActivityDiceBinding((ConstraintLayout) root, btnStartDice, flTitleBack, iv1,
          iv2, iv3, iv4, iv5, rb1, rb2, rb3, rb4, rb5, radioGroup, rootView1, textView27);
    }
    // Only a break reaches this line. The local String may share the label's name because labels
    // live in a separate namespace. getResourceName turns the integer ID into a package:type/entry
    // name for the message.
    String missingId = root.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at inflation, rather than later at the first use of
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
