/*
 * Binds the activity_web layout. inflate loads the layout and can attach it to a parent. It then
 * looks up five required children by ID and passes them to the constructor, which keeps the root,
 * the title-back frame, the title text and the web view in public final fields. If any required
 * child is absent, no binding is built and a NullPointerException naming that ID is thrown.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public class ActivityWebBinding extends PlainDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitleBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  public ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout11, @NonNull FrameLayout flTitleBack,
      @NonNull TextView title, @NonNull View view10, @NonNull WebView webView) {
    // The superclass receives null, the root and 0; what those arguments mean is defined outside
    // this class.
    super(null, rootView, 0);
    this.rootView = rootView;
    this.flTitleBack = flTitleBack;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root whose layout params are not taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater never adds the view itself, so the root can be
    // attached at most once, by the addView step below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed check breaks out of this labeled block with id still holding that lookup's ID.
    // Control then skips the return and reaches the throw below. The label and the later String
    // share a name but live in separate namespaces.
    missingId: {
      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(root, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.fl_title_back;
      FrameLayout flTitleBack = ViewBindings.findChildViewById(root, id);
      if (flTitleBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(root, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(root, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new ActivityWebBinding((ConstraintLayout) root, constraintLayout11, flTitleBack,
          title, view10, webView);
    }
    // getResourceName returns the package:type/entry form, so a missing web view would be reported
    // as something ending in id/webView.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
