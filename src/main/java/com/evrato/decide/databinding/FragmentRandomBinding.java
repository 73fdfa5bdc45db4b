/*
 * Inflates the fragment_random layout and keeps direct references to its views so callers can
 * reach them without repeated lookups. The one-argument inflate calls the three-argument form,
 * which inflates the layout, optionally attaches it to a parent, and then looks up each required
 * child by id in a fixed order. If every lookup succeeds, it passes the views to the constructor,
 * which stores most of them and the root as public final fields; getRoot hands that root back. If
 * any lookup returns null, control leaves the labeled block and a NullPointerException naming the
 * first missing id is thrown, so no binding is returned when a view is absent.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

/**
 * Holds one layout's views as final fields set once in the constructor. The binding cannot be
 * re-pointed at other views after it is built, so a fresh layout needs a fresh inflate call.
 */
public class FragmentRandomBinding extends PlainDataBinding {
  /**
   * Same instance that getRoot returns and that inflate casts from the inflated view. It is the
   * top of the layout, not one of the looked-up children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExcludeClear;

  @NonNull
  public final TextView btnExcludeSplit;

  @NonNull
  public final ImageView btnIncludeClear;

  @NonNull
  public final TextView btnIncludeSplit;

  @NonNull
  public final TextView btnStartRandom;

  @NonNull
  public final ConstraintLayout clRandomMore;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etExclude;

  @NonNull
  public final EditText etInclude;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final FrameLayout flTitleBack;

  @NonNull
  public final FrameLayout flTitleCopy;

  @NonNull
  public final ImageView ivOptionMore;

  @NonNull
  public final RadioButton rbRandomSort1;

  @NonNull
  public final RadioButton rbRandomSort2;

  @NonNull
  public final RadioButton rbRandomSort3;

  @NonNull
  public final RadioButton rbRandomText1;

  @NonNull
  public final RadioButton rbRandomText2;

  @NonNull
  public final RadioButton rbRandomText3;

  @NonNull
  public final RadioGroup rgRandomSort;

  @NonNull
  public final RadioGroup rgRandomText;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView spSplit;

  @NonNull
  public final Switch swRepeat;

  /**
   * Receives every view that inflate looked up, in the exact order inflate passes them. Only some
   * become fields; constraintLayout5, frameLayout2 and the textView parameters are taken but not
   * stored. They still have to exist in the layout for inflate to reach this call. Adding or
   * removing a parameter means changing the argument list in inflate to match, position by
   * position.
   */
  public FragmentRandomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnExcludeClear,
      @NonNull TextView btnExcludeSplit, @NonNull ImageView btnIncludeClear,
      @NonNull TextView btnIncludeSplit, @NonNull TextView btnStartRandom,
      @NonNull ConstraintLayout clRandomMore, @NonNull ConstraintLayout constraintLayout5,
      @NonNull EditText etEnd, @NonNull EditText etExclude, @NonNull EditText etInclude,
      @NonNull EditText etNum, @NonNull EditText etStart, @NonNull FrameLayout flTitleBack,
      @NonNull FrameLayout flTitleCopy, @NonNull FrameLayout frameLayout2,
      @NonNull ImageView ivOptionMore, @NonNull RadioButton rbRandomSort1,
      @NonNull RadioButton rbRandomSort2, @NonNull RadioButton rbRandomSort3,
      @NonNull RadioButton rbRandomText1, @NonNull RadioButton rbRandomText2,
      @NonNull RadioButton rbRandomText3, @NonNull RadioGroup rgRandomSort,
      @NonNull RadioGroup rgRandomText, @NonNull RecyclerView rlv, @NonNull TextView spSplit,
      @NonNull Switch swRepeat, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    // The root view goes to the parent constructor before any field is assigned, so the parent is
    // set up first.
    super(null, rootView, 0);
    this.rootView = rootView;
    this.btnExcludeClear = btnExcludeClear;
    this.btnExcludeSplit = btnExcludeSplit;
    this.btnIncludeClear = btnIncludeClear;
    this.btnIncludeSplit = btnIncludeSplit;
    this.btnStartRandom = btnStartRandom;
    this.clRandomMore = clRandomMore;
    this.etEnd = etEnd;
    this.etExclude = etExclude;
    this.etInclude = etInclude;
    this.etNum = etNum;
    this.etStart = etStart;
    this.flTitleBack = flTitleBack;
    this.flTitleCopy = flTitleCopy;
    this.ivOptionMore = ivOptionMore;
    this.rbRandomSort1 = rbRandomSort1;
    this.rbRandomSort2 = rbRandomSort2;
    this.rbRandomSort3 = rbRandomSort3;
    this.rbRandomText1 = rbRandomText1;
    this.rbRandomText2 = rbRandomText2;
    this.rbRandomText3 = rbRandomText3;
    this.rgRandomSort = rgRandomSort;
    this.rgRandomText = rgRandomText;
    this.rlv = rlv;
    this.spSplit = spSplit;
    this.swRepeat = swRepeat;
  }

  /**
   * Returns the stored root rather than searching for it, so it is always the view inflate built
   * this binding from.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. Without a parent, the inflater has no
   * container whose layout params it can give the root.
   */
  @NonNull
  public static FragmentRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, because the attach
   * step calls addView on it directly.
   */
  @NonNull
  public static FragmentRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here even when a parent is given. The parent still lets the
    // inflater work out layout params for the root, and attaching is done separately below so the
    // step is explicit.
    View root = inflater.inflate(R.layout.fragment_random, parent, false);
    // Attaching happens before the child lookups. If a lookup then fails, the root has already
    // been added to the parent by the time the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Always holds the id of the most recent lookup. When a lookup fails, this is the id the error
    // message reports.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping all later
    // lookups. Only the first missing view in this order is ever reported. For example, if et_end
    // and et_num were both absent, the search stops at et_end, so the message names only that id.
    missingId: {
      // Each lookup searches the inflated tree for a child with the given id. The declared local
      // type must match the view's real class in the layout, or the assignment fails with a
      // ClassCastException instead of the missing-id path.
      id = R.id.btn_exclude_clear;
      ImageView btnExcludeClear = ViewBindings.findChildViewById(root, id);
      if (btnExcludeClear == null) {
        break missingId;
      }

      id = R.id.btn_exclude_split;
      TextView btnExcludeSplit = ViewBindings.findChildViewById(root, id);
      if (btnExcludeSplit == null) {
        break missingId;
      }

      id = R.id.btn_include_clear;
      ImageView btnIncludeClear = ViewBindings.findChildViewById(root, id);
      if (btnIncludeClear == null) {
        break missingId;
      }

      id = R.id.btn_include_split;
      TextView btnIncludeSplit = ViewBindings.findChildViewById(root, id);
      if (btnIncludeSplit == null) {
        break missingId;
      }

      id = R.id.btn_start_random;
      TextView btnStartRandom = ViewBindings.findChildViewById(root, id);
      if (btnStartRandom == null) {
        break missingId;
      }

      id = R.id.cl_random_more;
      ConstraintLayout clRandomMore = ViewBindings.findChildViewById(root, id);
      if (clRandomMore == null) {
        break missingId;
      }

      // This view is required even though the constructor does not keep it as a field. If the
      // layout loses this id, inflate throws just as it would for a stored view.
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(root, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.et_end;
      EditText etEnd = ViewBindings.findChildViewById(root, id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.et_exclude;
      EditText etExclude = ViewBindings.findChildViewById(root, id);
      if (etExclude == null) {
        break missingId;
      }

      id = R.id.et_include;
      EditText etInclude = ViewBindings.findChildViewById(root, id);
      if (etInclude == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(root, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_start;
      EditText etStart = ViewBindings.findChildViewById(root, id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.fl_title_back;
      FrameLayout flTitleBack = ViewBindings.findChildViewById(root, id);
      if (flTitleBack == null) {
        break missingId;
      }

      id = R.id.fl_title_copy;
      FrameLayout flTitleCopy = ViewBindings.findChildViewById(root, id);
      if (flTitleCopy == null) {
        break missingId;
      }

      // Like constraintLayout5, this is required to be present but is not stored by the
      // constructor.
      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(root, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_option_more;
      ImageView ivOptionMore = ViewBindings.findChildViewById(root, id);
      if (ivOptionMore == null) {
        break missingId;
      }

      id = R.id.rb_random_sort_1;
      RadioButton rbRandomSort1 = ViewBindings.findChildViewById(root, id);
      if (rbRandomSort1 == null) {
        break missingId;
      }

      id = R.id.rb_random_sort_2;
      RadioButton rbRandomSort2 = ViewBindings.findChildViewById(root, id);
      if (rbRandomSort2 == null) {
        break missingId;
      }

      id = R.id.rb_random_sort_3;
      RadioButton rbRandomSort3 = ViewBindings.findChildViewById(root, id);
      if (rbRandomSort3 == null) {
        break missingId;
      }

      id = R.id.rb_random_text_1;
      RadioButton rbRandomText1 = ViewBindings.findChildViewById(root, id);
      if (rbRandomText1 == null) {
        break missingId;
      }

      id = R.id.rb_random_text_2;
      RadioButton rbRandomText2 = ViewBindings.findChildViewById(root, id);
      if (rbRandomText2 == null) {
        break missingId;
      }

      id = R.id.rb_random_text_3;
      RadioButton rbRandomText3 = ViewBindings.findChildViewById(root, id);
      if (rbRandomText3 == null) {
        break missingId;
      }

      id = R.id.rg_random_sort;
      RadioGroup rgRandomSort = ViewBindings.findChildViewById(root, id);
      if (rgRandomSort == null) {
        break missingId;
      }

      id = R.id.rg_random_text;
      RadioGroup rgRandomText = ViewBindings.findChildViewById(root, id);
      if (rgRandomText == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(root, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.sp_split;
      TextView spSplit = ViewBindings.findChildViewById(root, id);
      if (spSplit == null) {
        break missingId;
      }

      id = R.id.sw_repeat;
      Switch swRepeat = ViewBindings.findChildViewById(root, id);
      if (swRepeat == null) {
        break missingId;
      }

      // The textView lookups run through the same required check as the stored views. A missing
      // one aborts inflation even though none of them are kept as fields.
      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(root, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(root, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(root, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(root, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(root, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(root, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(root, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(root, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(root, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(root, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(root, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast needs the layout's root
      // element to be a ConstraintLayout; any other root type makes the cast throw. The argument
      // order must match the constructor's parameter list, because several neighbouring parameters
      // share a type and a swap would compile without error.
      return new FragmentRandomBinding((ConstraintLayout) root, btnExcludeClear,
          btnExcludeSplit, btnIncludeClear, btnIncludeSplit, btnStartRandom, clRandomMore,
          constraintLayout5, etEnd, etExclude, etInclude, etNum, etStart, flTitleBack, flTitleCopy,
          frameLayout2, ivOptionMore, rbRandomSort1, rbRandomSort2, rbRandomSort3, rbRandomText1,
          rbRandomText2, rbRandomText3, rgRandomSort, rgRandomText, rlv, spSplit, swRepeat,
          textView28, textView29, textView30, textView31, textView32, textView33, textView34,
          textView35, textView4, textView5, textView6, textView7);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message shows a readable name instead of a raw integer.
    String missingId = root.getResources().getResourceName(id);
    // Throws when a required view is missing, so callers never receive a half-filled binding. The
    // exception carries the name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
