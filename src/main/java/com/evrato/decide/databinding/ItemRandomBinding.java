/*
 * Binds item_random, a ConstraintLayout row with one required TextView, tv_message. The class
 * extends PlainDataBinding. inflate and the public constructor pass in a message view that has
 * already been found, while the protected constructor looks it up itself with findViewById.
 * setText keeps the string in mText for a subclass to bind.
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

import com.yisheng.decide.R;

public class ItemRandomBinding extends PlainDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageView;

  /**
   * Passes a null binding component and zero local fields to PlainDataBinding.
   */
  public ItemRandomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageView) {
    super(null, rootView, 0);
    this.rootView = rootView;
    this.messageView = messageView;
  }

  /** The text ItemRandomBindingImpl binds. */
  @Nullable
  protected String mText;

  /**
   * root must be a ConstraintLayout for the cast; messageView comes from findViewById, which
   * searches root and all of its descendants.
   */
  protected ItemRandomBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.rootView = (ConstraintLayout) root;
    this.messageView = root.findViewById(R.id.tv_message);
  }

  /**
   * Only records the text; no view changes here, and null is accepted.
   */
  public void setText(@Nullable String text) {
    this.mText = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child fails with its resource name.
    int id;
    // With a single lookup, tv_message is the only name a failure can report.
    missingId: {
      id = R.id.tv_message;
      TextView messageView = ViewBindings.findChildViewById(root, id);
      if (messageView == null) {
        break missingId;
      }

      return new ItemRandomBinding((ConstraintLayout) root, messageView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
