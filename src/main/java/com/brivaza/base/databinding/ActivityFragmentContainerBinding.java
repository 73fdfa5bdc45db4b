/*
 * Holds the root and the two views of the layout that other code reads by field. inflate builds it
 * from a LayoutInflater and looks each view up by id in turn, jumping to one error path at the
 * first view that is absent. The constructor only stores what it is given.
 */
package com.brivaza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

/**
 * Views of activity_fragment_container: a title bar, shown when the intent names a title, above
 * the frame the hosted fragment goes in.
 */
public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final TextView containerTitleText;

  public ActivityFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTitle, @NonNull TextView containerTitleText) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.containerTitleText = containerTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent still supplies layout params while adding happens only when
    // asked.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    int id;
    // Labelled block: break leaves it with id holding the view not found, which skips the return.
    missingId: {
      id = R.id.container_title;
      LinearLayout containerTitle = ViewBindings.findChildViewById(root, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.container_title_text;
      TextView containerTitleText = ViewBindings.findChildViewById(root, id);
      if (containerTitleText == null) {
        break missingId;
      }

      // The cast holds because rootView must be a LinearLayout, the layout's root type.
      return new ActivityFragmentContainerBinding((LinearLayout) root, containerTitle,
          containerTitleText);
    }
    // getResourceName turns the missing id into its full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
