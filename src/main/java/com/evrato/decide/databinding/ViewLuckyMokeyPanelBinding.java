/*
 * Binds view_lucky_mokey_panel, a RelativeLayout holding two background ImageViews and eight
 * PanelItemView cells. inflate looks up all ten children and throws, naming the first one that is
 * absent, before any binding is built. The binding itself keeps only the root. The cells are item1
 * to item4 and item6 to item9; no item5 is looked up or passed.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrato.decide.view.luckymonkeypanel.PanelItemView;
import com.yisheng.decide.R;

public final class ViewLuckyMokeyPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * None of the ten children is stored; once inflate succeeds, they are reached through getRoot.
   */
  public ViewLuckyMokeyPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull PanelItemView item1, @NonNull PanelItemView item2,
      @NonNull PanelItemView item3, @NonNull PanelItemView item4, @NonNull PanelItemView item6,
      @NonNull PanelItemView item7, @NonNull PanelItemView item8, @NonNull PanelItemView item9) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyMokeyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyMokeyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the panel is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_lucky_mokey_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; a missing one fails with its resource name.
    int id;
    // The order is bg_1, then bg_2, then the items in ascending number. For example, if item6 and
    // item8 are missing, the six earlier lookups pass, id stops at R.id.item6, and the message
    // names item6.
    missingId: {
      id = R.id.bg_1;
      ImageView bg1 = ViewBindings.findChildViewById(root, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      ImageView bg2 = ViewBindings.findChildViewById(root, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.item1;
      PanelItemView item1 = ViewBindings.findChildViewById(root, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      PanelItemView item2 = ViewBindings.findChildViewById(root, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      PanelItemView item3 = ViewBindings.findChildViewById(root, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      PanelItemView item4 = ViewBindings.findChildViewById(root, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item6;
      PanelItemView item6 = ViewBindings.findChildViewById(root, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      PanelItemView item7 = ViewBindings.findChildViewById(root, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      PanelItemView item8 = ViewBindings.findChildViewById(root, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      PanelItemView item9 = ViewBindings.findChildViewById(root, id);
      if (item9 == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast.
      return new ViewLuckyMokeyPanelBinding((RelativeLayout) root, bg1, bg2, item1, item2, item3,
          item4, item6, item7, item8, item9);
    }
    // getResourceName gives the full package:id/entry name of the child that was not found, for
    // the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
