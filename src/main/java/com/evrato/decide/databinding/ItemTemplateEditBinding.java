/*
 * Binds item_template_edit, a row with an EditText etContent and a TextView textView3 under a
 * ConstraintLayout root. The binding keeps only the root, so the lookups in inflate serve to fail
 * fast when either child is missing. The class extends PlainDataBinding, and setTemplateContent
 * stores a TemplateContent for a subclass to use.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.evrato.decide.db.entity.TemplateContent;
import com.yisheng.decide.R;

public class ItemTemplateEditBinding extends PlainDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Neither child is kept in a field; callers reach them through getRoot. PlainDataBinding
   * receives a null binding component and zero local fields.
   */
  public ItemTemplateEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentEditText, @NonNull TextView labelView) {
    super(null, rootView, 0);
    this.rootView = rootView;
  }

  /** The option of this row; ItemTemplateEditBindingImpl binds its message. */
  @Nullable
  protected TemplateContent templateContent;

  /**
   * root must be a ConstraintLayout for the cast; textView3 is not stored.
   */
  protected ItemTemplateEditBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull TextView textView3) {
    super(bindingComponent, root, localFieldCount);
    this.rootView = (ConstraintLayout) root;
  }

  /**
   * Overwrites any earlier content, and null clears it; no view is refreshed here.
   */
  public void setTemplateContent(@Nullable TemplateContent templateContent) {
    this.templateContent = templateContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; a missing one fails with its resource name.
    int id;
    // etContent is checked first, so a layout that lacks both children reports etContent.
    missingId: {
      id = R.id.etContent;
      EditText contentEditText = ViewBindings.findChildViewById(root, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView labelView = ViewBindings.findChildViewById(root, id);
      if (labelView == null) {
        break missingId;
      }

      return new ItemTemplateEditBinding((ConstraintLayout) root, contentEditText, labelView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
