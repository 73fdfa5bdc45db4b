/*
 * Binds item_test, a ConstraintLayout row with one required TextView, textView. The class extends
 * PlainDataBinding. Both constructors store the root and the text view; the public one passes a
 * null binding component and zero local fields, and the protected one forwards a subclass's
 * values. setTemplate keeps a Template in the template field for a subclass to use.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.evrato.decide.db.entity.Template;
import com.yisheng.decide.R;

public class ItemTestBinding extends PlainDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /** The row's template; ItemTestBindingImpl binds its title. */
  @Nullable
  protected Template template;

  public ItemTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    super(null, rootView, 0);
    this.rootView = rootView;
    this.textView = textView;
  }

  /**
   * root must be a ConstraintLayout or the cast throws ClassCastException.
   */
  protected ItemTestBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.rootView = (ConstraintLayout) root;
    this.textView = textView;
  }

  /**
   * Replaces the stored reference, with null allowed; no view is touched.
   */
  public void setTemplate(@Nullable Template template) {
    this.template = template;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child fails with its resource name.
    int id;
    // With a single lookup, textView is the only name a failure can report.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemTestBinding((ConstraintLayout) root, textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
