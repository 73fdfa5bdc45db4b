/*
 * Inflates one row of the bobing rule list: a ConstraintLayout holding six images and a title
 * text. inflate checks a guideline, the six images and the title in that order, and throws a
 * NullPointerException naming the first missing ID. The constructor then stores the images and
 * title but not the guideline.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yisheng.decide.R;

public final class ItemBobingRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final TextView bobingTitleText;

  /**
   * The Guideline parameter is accepted but not stored, so it can be reached only through
   * rootView.
   */
  public ItemBobingRuleBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull TextView tvBobingTitle) {
    this.rootView = rootView;
    this.icon1 = iv1;
    this.icon2 = iv2;
    this.icon3 = iv3;
    this.icon4 = iv4;
    this.icon5 = iv5;
    this.icon6 = iv6;
    this.bobingTitleText = tvBobingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBobingRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBobingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row's own root view, while a non-null parent
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_bobing_rule, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView. The add
    // happens before the checks, so a failed check leaves the row attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; the first missing one is reported after the block.
    int id;
    missingId: {
      // The guideline must be present even though no field keeps it; a layout without gl fails
      // here with the gl ID in the message.
      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(root, id);
      if (gl == null) {
        break missingId;
      }

      // id is updated before each lookup, so the throw after the block names exactly the first
      // absent view. With iv_3 missing, for example, iv_1 and iv_2 pass and the error names iv_3.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(root, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(root, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(root, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(root, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(root, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = ViewBindings.findChildViewById(root, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.tv_bobing_title;
      TextView tvBobingTitle = ViewBindings.findChildViewById(root, id);
      if (tvBobingTitle == null) {
        break missingId;
      }

      // The root element of item_bobing_rule must be a ConstraintLayout. Fields icon1 to icon6 come
      // from IDs iv_1 to iv_6 in that order.
      return new ItemBobingRuleBinding((ConstraintLayout) root, gl, iv1, iv2, iv3, iv4, iv5,
          iv6, tvBobingTitle);
    }
    // getResourceName gives the full package:type/entry name for the message and throws
    // Resources.NotFoundException for an ID unknown to these resources.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
