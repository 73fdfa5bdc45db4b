/*
 * Inflates activity_test and keeps only its root ConstraintLayout as a field. inflate still
 * requires btn_add and recyclerView under the root, throwing a NullPointerException that names the
 * first missing id, and then builds the binding on the root.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public class ActivityTestBinding extends PlainDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnAdd,
      @NonNull RecyclerView recyclerView) {
    // PlainDataBinding receives a null binding component and a local field count of 0.
    super(null, rootView, 0);
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // If btn_add is absent, the recyclerView lookup never runs.
      id = R.id.btn_add;
      ImageButton btnAdd = ViewBindings.findChildViewById(root, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityTestBinding((ConstraintLayout) root, btnAdd,
          recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
