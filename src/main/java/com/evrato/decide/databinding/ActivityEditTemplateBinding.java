/*
 * Gives typed access to the views of R.layout.activity_edit_template through two construction
 * paths. The static inflate methods inflate the layout, check every required child by ID in order,
 * and pass them to the public constructor. That constructor calls the PlainDataBinding constructor
 * with no binding component and zero local fields, and leaves etTitle null. The protected
 * constructor takes an already built root plus views from a data-binding caller. It keeps the two
 * ConstraintLayout containers and the etTitle it is given, and looks up the other six stored views
 * with root.findViewById. setTemplate only stores the template in mTemplate.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evrato.decide.db.entity.Template;
import com.yisheng.decide.R;

/**
 * Binds R.layout.activity_edit_template, whose root must be a LinearLayout. Fifteen child views
 * are required, but only nine are kept as fields; the rest are checked and then dropped.
 */
public class ActivityEditTemplateBinding extends PlainDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addConvertersLayout;

  @NonNull
  public final ConstraintLayout copyClipboardLayout;

  @NonNull
  public final ImageView titleBackImage;

  @NonNull
  public final AppCompatImageView questionImage;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final RecyclerView contentsList;

  @NonNull
  public final TextView editTitleNumber;

  @NonNull
  public final TextView titleText;

  /**
   * Called by inflate once all fifteen lookups succeed, with the views in lookup order. Two
   * neighbours of the same type, such as textView8 and textView9, would be swapped silently if
   * that order changed on only one side.
   */
  public ActivityEditTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddConverters, @NonNull ConstraintLayout clCopyClipboard,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView flTitleBack, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView ivDice5, @NonNull AppCompatImageView ivQuesition,
      @NonNull ImageView ivSave, @NonNull RecyclerView rvContents, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView tvEditTitleNum, @NonNull TextView tvTitle) {
    super(null, rootView, 0);
    this.rootView = rootView;
    this.addConvertersLayout = clAddConverters;
    this.copyClipboardLayout = clCopyClipboard;
    // titleBackImage takes the fl_title_back view, which this path receives typed as an ImageView.
    this.titleBackImage = flTitleBack;
    this.questionImage = ivQuesition;
    this.saveImage = ivSave;
    this.contentsList = rvContents;
    this.editTitleNumber = tvEditTitleNum;
    this.titleText = tvTitle;
    // Java requires each constructor to assign the final etTitle exactly once. This path has no
    // view to give it, so it stores null.
    this.etTitle = null;
  }

  /** The title field ActivityEditTemplateBindingImpl binds; this layout has none. */
  @Nullable
  public final EditText etTitle;

  /** The template ActivityEditTemplateBindingImpl binds. */
  @Nullable
  protected Template mTemplate;

  /**
   * For a subclass that supplies an already inflated root. The root must be a LinearLayout, or the
   * cast below throws ClassCastException.
   */
  protected ActivityEditTemplateBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ConstraintLayout clAddConverters,
      @NonNull ConstraintLayout clCopyClipboard, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull FrameLayout flAddList,
      @NonNull FrameLayout flTitleBack, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull EditText etTitle) {
    // bindingComponent and localFieldCount are handed to PlainDataBinding unchanged.
    super(bindingComponent, root, localFieldCount);
    this.rootView = (LinearLayout) root;
    this.addConvertersLayout = clAddConverters;
    this.copyClipboardLayout = clCopyClipboard;
    // View.findViewById searches the root itself as well as its descendants, and returns null when
    // no view has the ID. These six fields are filled this way rather than from the parameters.
    this.titleBackImage = root.findViewById(R.id.fl_title_back);
    this.questionImage = root.findViewById(R.id.iv_quesition);
    this.saveImage = root.findViewById(R.id.iv_save);
    this.contentsList = root.findViewById(R.id.rv_contents);
    this.editTitleNumber = root.findViewById(R.id.tv_edit_title_num);
    this.titleText = root.findViewById(R.id.tv_title);
    this.etTitle = etTitle;
  }

  /**
   * Stores the reference and accepts null. Nothing in this class reads mTemplate or updates a view
   * from it.
   */
  public void setTemplate(@Nullable Template template) {
    this.mTemplate = template;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to LayoutInflater. The root is added by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // After a break, the failed ID stays in id, so the message names the first missing view in the
    // order below. For example, with both iv_save and tv_title absent, it reports iv_save.
    missingId: {
      id = R.id.cl_add_converters;
      ConstraintLayout clAddConverters = ViewBindings.findChildViewById(root, id);
      if (clAddConverters == null) {
        break missingId;
      }

      id = R.id.cl_copy_clipboard;
      ConstraintLayout clCopyClipboard = ViewBindings.findChildViewById(root, id);
      if (clCopyClipboard == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(root, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(root, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.fl_title_back;
      ImageView flTitleBack = ViewBindings.findChildViewById(root, id);
      if (flTitleBack == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(root, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(root, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_dice_5;
      // If a view with this ID is not an ImageView, the assignment throws ClassCastException
      // rather than giving the missing-view message.
      ImageView ivDice5 = ViewBindings.findChildViewById(root, id);
      if (ivDice5 == null) {
        break missingId;
      }

      id = R.id.iv_quesition;
      AppCompatImageView ivQuesition = ViewBindings.findChildViewById(root, id);
      if (ivQuesition == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(root, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.rv_contents;
      RecyclerView rvContents = ViewBindings.findChildViewById(root, id);
      if (rvContents == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(root, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(root, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_edit_title_num;
      TextView tvEditTitleNum = ViewBindings.findChildViewById(root, id);
      if (tvEditTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityEditTemplateBinding((LinearLayout) root, clAddConverters,
          clCopyClipboard, constraintLayout3, constraintLayout4, flTitleBack, imageView3, imageView4,
          ivDice5, ivQuesition, ivSave, rvContents, textView8, textView9, tvEditTitleNum, tvTitle);
    }
    // Only a break reaches this line. getResourceName turns the integer ID into a
    // package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
