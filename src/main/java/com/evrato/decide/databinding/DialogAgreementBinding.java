/*
 * Builds a binding for the dialog_agreement layout. inflate requires four children: the accept and
 * exit buttons, textView19 and the content text. It passes them to the constructor, which exposes
 * the two buttons, the content view and the ConstraintLayout root as public final fields. A layout
 * lacking any of the four yields a NullPointerException carrying the missing ID's resource name.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public class DialogAgreementBinding extends PlainDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final TextView tvContent;

  public DialogAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnExit, @NonNull TextView textView19, @NonNull TextView tvContent) {
    // The superclass constructor is passed null, the root and 0; this class does not use those
    // values directly.
    super(null, rootView, 0);
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnExit = btnExit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent, when given, to build layout
    // params, while deferring the actual attach to addView.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id at the failing lookup. If btn_accept and btn_exit are found but
    // textView19 is not, id is R.id.textView19 when the block exits, and tv_content is never
    // searched.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(root, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(root, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(root, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new DialogAgreementBinding((ConstraintLayout) root, btnAccept, btnExit, textView19,
          tvContent);
    }
    // The message uses the full resource name, for example one ending in id/tv_content, rather
    // than the raw integer ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
