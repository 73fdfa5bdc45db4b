/*
 * Gives typed access to the views of the fragment_game_list layout under a ConstraintLayout root.
 * Both inflate overloads end in the three-argument one, which inflates the layout, optionally adds
 * it to parent, and resolves six child ids in a fixed order. It then builds the binding, or throws
 * naming the first absent id.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class FragmentGameListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Despite the shared cl_ prefix, only clBobing is a ConstraintLayout; clDice, clToss and clTouch
   * are typed LinearLayout to match the views found for their ids.
   */
  @NonNull
  public final ConstraintLayout clBobing;

  @NonNull
  public final LinearLayout clDice;

  @NonNull
  public final LinearLayout clToss;

  @NonNull
  public final LinearLayout clTouch;

  @NonNull
  public final FrameLayout flTitleSetting;

  public FragmentGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBobing, @NonNull LinearLayout clDice,
      @NonNull LinearLayout clToss, @NonNull LinearLayout clTouch,
      @NonNull FrameLayout flTitleSetting, @NonNull TextView textView26) {
    this.rootView = rootView;
    this.clBobing = clBobing;
    this.clDice = clDice;
    this.clToss = clToss;
    this.clTouch = clTouch;
    this.flTitleSetting = flTitleSetting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams. Attaching is done
    // separately so that inflate returns the layout root, and attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_bobing;
      ConstraintLayout clBobing = ViewBindings.findChildViewById(root, id);
      if (clBobing == null) {
        break missingId;
      }

      id = R.id.cl_dice;
      LinearLayout clDice = ViewBindings.findChildViewById(root, id);
      if (clDice == null) {
        break missingId;
      }

      id = R.id.cl_toss;
      LinearLayout clToss = ViewBindings.findChildViewById(root, id);
      if (clToss == null) {
        break missingId;
      }

      id = R.id.cl_touch;
      LinearLayout clTouch = ViewBindings.findChildViewById(root, id);
      if (clTouch == null) {
        break missingId;
      }

      id = R.id.fl_title_setting;
      FrameLayout flTitleSetting = ViewBindings.findChildViewById(root, id);
      if (flTitleSetting == null) {
        break missingId;
      }

      // textView26 is required like the rest, so a layout without it makes inflate throw.
      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(root, id);
      if (textView26 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentGameListBinding((ConstraintLayout) root, clBobing, clDice, clToss,
          clTouch, flTitleSetting, textView26);
    }
    // E.g. if cl_toss is missing, id holds R.id.cl_toss and the message ends with that id's full
    // resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
