/*
 * Binds item_template_edit_content, an option row with a delete icon, number, message and weight
 * text views, and two plain views. The two constructors fill different fields. The public one,
 * used by inflate, sets the TextViews from its arguments and sets messageEdit, weightEdit and
 * weightLabel to null. The protected one takes those three fields and the delete icon from a
 * subclass and looks up the three TextViews by ID. Which fields are null therefore depends on the
 * path that built the binding. setContent stores the option in mContent for a subclass to use.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.evrato.decide.db.entity.TemplateContent;
import com.yisheng.decide.R;

public class ItemTemplateEditContentBinding extends PlainDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final TextView editNumView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView weightView;

  /**
   * layout, view3 and view4 are required by inflate but not kept in fields.
   */
  public ItemTemplateEditContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView deleteView,
      @NonNull TextView editNumView, @NonNull TextView messageView,
      @NonNull TextView weightView, @NonNull View view3, @NonNull View view4) {
    super(null, rootView, 0);
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.editNumView = editNumView;
    this.messageView = messageView;
    this.weightView = weightView;
    // Final fields must be assigned in every constructor, so on this path these three are set to
    // null explicitly; code holding a binding from inflate must not dereference them.
    this.messageEdit = null;
    this.weightEdit = null;
    this.weightLabel = null;
  }

  // The option's message and weight fields and weight label ItemTemplateEditContentBindingImpl
  // binds; this layout has none of them.
  public final EditText messageEdit;

  public final EditText weightEdit;

  public final TextView weightLabel;

  /** The option ItemTemplateEditContentBindingImpl binds. */
  @Nullable
  protected TemplateContent mContent;

  /**
   * root must be a ConstraintLayout for the cast; constraintLayout7, view3 and view4 are not
   * stored.
   */
  protected ItemTemplateEditContentBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ConstraintLayout constraintLayout7,
      @NonNull EditText messageEdit, @NonNull EditText weightEdit,
      @NonNull ImageView deleteView, @NonNull TextView weightLabel,
      @NonNull View view3, @NonNull View view4) {
    super(bindingComponent, root, localFieldCount);
    this.rootView = (ConstraintLayout) root;
    this.deleteView = deleteView;
    // These three are looked up by ID on root instead of being passed in; findViewById searches
    // root and all of its descendants.
    this.editNumView = root.findViewById(R.id.tv_edit_item_num);
    this.messageView = root.findViewById(R.id.tv_message);
    this.weightView = root.findViewById(R.id.tv_template_edit_weight);
    this.messageEdit = messageEdit;
    this.weightEdit = weightEdit;
    this.weightLabel = weightLabel;
  }

  /**
   * Only stores the reference; no view is updated here, and null is accepted.
   */
  public void setContent(@Nullable TemplateContent content) {
    this.mContent = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; a missing one fails with its resource name.
    int id;
    // Seven lookups run in a fixed order. For example, if view3 and view4 are both missing, the
    // first five succeed and id stops at R.id.view3, so the message names view3.
    missingId: {
      id = R.id.constraintLayout7;
      ConstraintLayout layout = ViewBindings.findChildViewById(root, id);
      if (layout == null) {
        break missingId;
      }

      // The delete icon's ID here is iv_item_converters_delete, not the iv_item_delete that the
      // other rows use.
      id = R.id.iv_item_converters_delete;
      ImageView deleteView = ViewBindings.findChildViewById(root, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.tv_edit_item_num;
      TextView editNumView = ViewBindings.findChildViewById(root, id);
      if (editNumView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageView = ViewBindings.findChildViewById(root, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.tv_template_edit_weight;
      TextView weightView = ViewBindings.findChildViewById(root, id);
      if (weightView == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(root, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(root, id);
      if (view4 == null) {
        break missingId;
      }

      return new ItemTemplateEditContentBinding((ConstraintLayout) root, layout, deleteView,
          editNumView, messageView, weightView, view3, view4);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
