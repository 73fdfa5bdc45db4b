/*
 * Binds the dialog_teen_psw layout. inflate finds four required children under a LinearLayout
 * root: an EditText, a cancel view, a title view and a sure view. It passes them to the
 * constructor, which stores all four and the root in public final fields. The first missing child
 * ends inflate with a NullPointerException naming its ID. This class implements ViewBinding
 * directly.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class DialogTeenPswBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editDialogPsw;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogPswTitle;

  @NonNull
  public final TextView tvDialogSure;

  public DialogTeenPswBinding(@NonNull LinearLayout rootView, @NonNull EditText editDialogPsw,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogPswTitle,
      @NonNull TextView tvDialogSure) {
    this.rootView = rootView;
    this.editDialogPsw = editDialogPsw;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogPswTitle = tvDialogPswTitle;
    this.tvDialogSure = tvDialogSure;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that attaching is controlled solely by attachToParent
    // below.
    View root = inflater.inflate(R.layout.dialog_teen_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each check that fails breaks out with id still naming that check. For example, if
    // edit_dialog_psw and tv_dialog_cancel exist but tv_dialog_psw_title does not, id is
    // R.id.tv_dialog_psw_title, and tv_dialog_sure is not searched.
    missingId: {
      id = R.id.edit_dialog_psw;
      EditText editDialogPsw = ViewBindings.findChildViewById(root, id);
      if (editDialogPsw == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(root, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_psw_title;
      TextView tvDialogPswTitle = ViewBindings.findChildViewById(root, id);
      if (tvDialogPswTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sure;
      TextView tvDialogSure = ViewBindings.findChildViewById(root, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; other root types raise
      // ClassCastException.
      return new DialogTeenPswBinding((LinearLayout) root, editDialogPsw, tvDialogCancel,
          tvDialogPswTitle, tvDialogSure);
    }
    // getResourceName converts the failing integer id into its package:type/entry name for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
