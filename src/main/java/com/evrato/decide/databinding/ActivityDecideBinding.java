/*
 * Serves one layout to two screens by carrying two sets of fields. The public constructor, which
 * inflate uses, takes the newer views as checked arguments and fills the older set, btnSwitch
 * through wsp, with plain findViewById lookups. The protected constructor, used by a data-binding
 * subclass, does the reverse: it takes the older views as arguments and looks up the newer ones.
 * In both cases, only the set passed in is sure to be present.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.evrato.decide.view.luckymonkeypanel.LuckyMonkeyPanelView;
import com.evrato.decide.view.wheelsruflibrary.view.DecideTablePanView;
import com.evrato.decide.view.wheelsruflibrary.view.WheelSurfView;
import com.yisheng.decide.R;

/**
 * Views of activity_decide, the wheel. Its root must be a ConstraintLayout or the cast in inflate
 * fails.
 */
public class ActivityDecideBinding extends PlainDataBinding {
  /**
   * This is the view getRoot returns; the protected constructor gets it by casting root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout titleBackLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final DecideTablePanView tablePanView;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final Button startButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button changeGameButton;

  // The earlier wheel screen (ui/activity/DecideActivity) binds the same layout through
  // ActivityDecideBindingImpl and uses these.
  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final TextView btnLuck;

  @NonNull
  public final Button btnToss;

  @NonNull
  public final Button btnTouch;

  @NonNull
  public final FrameLayout flLuck;

  @NonNull
  public final LuckyMonkeyPanelView luckyPanel;

  @NonNull
  public final WheelSurfView wsp;

  public ActivityDecideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout titleBackLayout, @NonNull TextView titleText,
      @NonNull TextView helpButton, @NonNull TextView shareButton,
      @NonNull DecideTablePanView tablePanView, @NonNull TextView resultText,
      @NonNull TextView resetButton, @NonNull Button startButton, @NonNull Button editButton,
      @NonNull Button changeGameButton) {
    // Passes no binding component and a local field count of 0, since this path binds no
    // variables.
    super(null, rootView, 0);
    this.rootView = rootView;
    this.titleBackLayout = titleBackLayout;
    this.titleText = titleText;
    this.helpButton = helpButton;
    this.shareButton = shareButton;
    this.tablePanView = tablePanView;
    this.resultText = resultText;
    this.resetButton = resetButton;
    this.startButton = startButton;
    this.editButton = editButton;
    this.changeGameButton = changeGameButton;
    // inflate never checks these ids, so findViewById returns null for any the layout lacks, and
    // code that uses the older fields must expect that.
    this.btnSwitch = rootView.findViewById(R.id.btn_change);
    this.btnLuck = rootView.findViewById(R.id.btn_go);
    this.btnToss = rootView.findViewById(R.id.btn_toss);
    this.btnTouch = rootView.findViewById(R.id.btn_touch);
    this.flLuck = rootView.findViewById(R.id.fl_luck);
    this.luckyPanel = rootView.findViewById(R.id.lmpv);
    this.wsp = rootView.findViewById(R.id.wsp);
  }

  protected ActivityDecideBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull Button btnChange, @NonNull TextView btnGo,
      @NonNull Button btnToss, @NonNull Button btnTouch, @NonNull FrameLayout flLuck,
      @NonNull LuckyMonkeyPanelView lmpv, @NonNull WheelSurfView wsp) {
    super(bindingComponent, root, localFieldCount);
    // Throws ClassCastException when the subclass's root is not a ConstraintLayout.
    this.rootView = (ConstraintLayout) root;
    // This mirrors the public constructor: here the newer views are the unchecked ones and may be
    // null.
    this.titleBackLayout = root.findViewById(R.id.fl_title_back);
    this.titleText = root.findViewById(R.id.tv_title);
    this.helpButton = root.findViewById(R.id.tv_help);
    this.shareButton = root.findViewById(R.id.tv_share);
    this.tablePanView = root.findViewById(R.id.table_pan_view);
    this.resultText = root.findViewById(R.id.tv_result);
    this.resetButton = root.findViewById(R.id.tv_reset);
    this.startButton = root.findViewById(R.id.btn_start);
    this.editButton = root.findViewById(R.id.btn_edit);
    this.changeGameButton = root.findViewById(R.id.btn_change_game);
    this.btnSwitch = btnChange;
    this.btnLuck = btnGo;
    this.btnToss = btnToss;
    this.btnTouch = btnTouch;
    this.flLuck = flLuck;
    this.luckyPanel = lmpv;
    this.wsp = wsp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root tag's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates unattached and then adds root itself when asked to. The parent is still
    // passed so the root's layout params are built for it. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_decide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id keeps the last id tried, so after a break it names the missing view. The ten required
    // views are tried in layout order.
    int id;
    missingId: {
      id = R.id.fl_title_back;
      // findChildViewById searches below root, so a nested view counts. A view with the right id
      // but another type throws ClassCastException on this assignment.
      FrameLayout titleBackLayout = ViewBindings.findChildViewById(root, id);
      if (titleBackLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView helpButton = ViewBindings.findChildViewById(root, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareButton = ViewBindings.findChildViewById(root, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.table_pan_view;
      DecideTablePanView tablePanView = ViewBindings.findChildViewById(root, id);
      if (tablePanView == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView resultText = ViewBindings.findChildViewById(root, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView resetButton = ViewBindings.findChildViewById(root, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button startButton = ViewBindings.findChildViewById(root, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button editButton = ViewBindings.findChildViewById(root, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.btn_change_game;
      Button changeGameButton = ViewBindings.findChildViewById(root, id);
      if (changeGameButton == null) {
        break missingId;
      }

      // root is cast only once all ten views are found, so a layout that lacks a view reports the
      // missing id rather than a cast failure.
      return new ActivityDecideBinding((ConstraintLayout) root, titleBackLayout, titleText,
          helpButton, shareButton, tablePanView, resultText, resetButton, startButton, editButton,
          changeGameButton);
    }
    // getResourceName gives the full package:type/entry form; when tv_result is missing, the name
    // ends in id/tv_result.
    String missingId = root.getResources().getResourceName(id);
    // The NullPointerException carries that name, so a layout out of step with this class shows
    // which view it lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
