/*
 * Inflates the settings screen layout and holds typed references to its option rows, toggle
 * switches and two text views. The static inflate path inflates the layout and optionally adds it
 * to a parent. It then looks up every required child in a fixed order and throws on the first one
 * that is absent; when all are found it passes them to the public constructor, which keeps a
 * subset as final fields. A protected constructor is a second route: it takes some views from its
 * caller and finds the rest by ID under the given root. setViewModel only stores a
 * SettingViewModel in a protected field.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.evrato.decide.ui.model.SettingViewModel;
import com.yisheng.decide.R;

/**
 * Typed references into the fragment_setting layout. Only these seventeen children are kept as
 * fields. The other views that inflate looks up are checked for presence and then dropped.
 */
public class FragmentSettingBinding extends PlainDataBinding {
  /**
   * The inflated root itself, which getRoot returns; the public constructor receives it already
   * typed and the protected one casts its root argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from ID cl_ad; the protected constructor finds it by that ID rather than taking a
   * parameter.
   */
  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  /**
   * Filled from ID cl_goto_evaluation; the protected constructor receives it as clGotoEvaluation.
   */
  @NonNull
  public final ConstraintLayout evaluationLayout;

  @NonNull
  public final ConstraintLayout permissionLayout;

  /**
   * Filled from ID cl_pricacy_teenager in both constructors, by parameter in one and by
   * findViewById in the other.
   */
  @NonNull
  public final ConstraintLayout teenagerLayout;

  @NonNull
  public final ConstraintLayout privacyPolicyLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ConstraintLayout userAgreementLayout;

  @NonNull
  public final Switch adSwitch;

  @NonNull
  public final Switch audioSwitch;

  /**
   * Filled from ID switch_stop on the inflate path; the protected constructor receives it as
   * quickStopSwitch.
   */
  @NonNull
  public final Switch stopSwitch;

  @NonNull
  public final Switch teenagerSwitch;

  @NonNull
  public final Switch touchSwitch;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView versionText;

  /**
   * Stores parameters named after layout IDs under descriptive field names, for example
   * clPricacyTeenager into teenagerLayout, clFeedback into feedbackLayout and tvShare into
   * shareText. Arguments are positional and many share a type, so a caller that swaps two
   * ConstraintLayout or Switch arguments still compiles but binds the wrong view.
   */
  public FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull ConstraintLayout clFeedback,
      @NonNull ConstraintLayout evaluationLayout, @NonNull ConstraintLayout clPermission,
      @NonNull ConstraintLayout clPricacyTeenager, @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clUserAgreement,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout12,
      @NonNull LinearLayoutCompat constraintLayout13, @NonNull LinearLayout constraintLayout14,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9,
      @NonNull ImageView icPricacyTeenager, @NonNull ImageView imageView,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull AppCompatImageView ivAd,
      @NonNull ImageView ivDice2, @NonNull ImageView ivPermission,
      @NonNull AppCompatImageView ivTeenager, @NonNull NestedScrollView nestedScrollView,
      @NonNull Switch switchAd, @NonNull Switch switchAudio, @NonNull Switch switchStop,
      @NonNull Switch switchTeenager, @NonNull Switch switchTouch, @NonNull TextView textView10,
      @NonNull TextView textView13, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView tvAd, @NonNull TextView tvPermission,
      @NonNull TextView tvShare, @NonNull TextView tvTeenager, @NonNull TextView tvVersion,
      @NonNull View view, @NonNull View view2, @NonNull View view4, @NonNull View view5) {
    // Passes a null binding component and a local field count of 0 to PlainDataBinding, while the
    // protected constructor forwards whatever its caller gives.
    super(null, rootView, 0);
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.feedbackLayout = clFeedback;
    this.evaluationLayout = evaluationLayout;
    this.permissionLayout = clPermission;
    this.teenagerLayout = clPricacyTeenager;
    this.privacyPolicyLayout = clPrivacyPolicy;
    this.shareLayout = clShare;
    this.userAgreementLayout = clUserAgreement;
    this.adSwitch = switchAd;
    this.audioSwitch = switchAudio;
    this.stopSwitch = switchStop;
    this.teenagerSwitch = switchTeenager;
    this.touchSwitch = switchTouch;
    this.shareText = tvShare;
    this.versionText = tvVersion;
    // Only the protected constructor can supply this switch, so any binding built by inflate has
    // it null and callers must check before use.
    this.sortShowResultSwitch = null;
  }

  /** The fourth switch FragmentSettingBindingImpl binds; this layout has none. */
  @Nullable
  public final Switch sortShowResultSwitch;

  /** The settings FragmentSettingBindingImpl binds to the switches. */
  @Nullable
  protected SettingViewModel mViewModel;

  /**
   * Receives a different mix of views from the public constructor. The seven fields with no
   * parameter here (adLayout, permissionLayout, teenagerLayout, adSwitch, teenagerSwitch,
   * shareText, versionText) are found by ID under root. Parameters without a matching field are
   * not stored.
   */
  protected FragmentSettingBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ConstraintLayout clFeedback,
      @NonNull ConstraintLayout clGotoEvaluation, @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clUserAgreement,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout14,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9,
      @NonNull ImageView imageView, @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17, @NonNull ImageView imageView2,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull Switch audioSwitch,
      @NonNull Switch quickStopSwitch, @NonNull Switch sortShowResultSwitch,
      @NonNull Switch touchSwitch, @NonNull TextView textView10, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull View view, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    // Forwards the binding component and local field count unchanged, unlike the public
    // constructor's fixed null and 0.
    super(bindingComponent, root, localFieldCount);
    // root must be a ConstraintLayout, otherwise this cast throws ClassCastException before any
    // field is set.
    this.rootView = (ConstraintLayout) root;
    // findViewById searches root and its descendants and returns null when no view has the ID, so
    // these fields hold whatever root's tree contains at construction time.
    this.adLayout = root.findViewById(R.id.cl_ad);
    this.feedbackLayout = clFeedback;
    this.evaluationLayout = clGotoEvaluation;
    this.permissionLayout = root.findViewById(R.id.cl_permission);
    this.teenagerLayout = root.findViewById(R.id.cl_pricacy_teenager);
    this.privacyPolicyLayout = clPrivacyPolicy;
    this.shareLayout = clShare;
    this.userAgreementLayout = clUserAgreement;
    this.adSwitch = root.findViewById(R.id.switch_ad);
    this.audioSwitch = audioSwitch;
    this.stopSwitch = quickStopSwitch;
    this.teenagerSwitch = root.findViewById(R.id.switch_teenager);
    this.touchSwitch = touchSwitch;
    this.shareText = root.findViewById(R.id.tv_share);
    this.versionText = root.findViewById(R.id.tv_version);
    // Unlike the public constructor, this one stores the switch it is given.
    this.sortShowResultSwitch = sortShowResultSwitch;
  }

  /**
   * Replaces any model set earlier; null is accepted and clears the reference.
   */
  public void setViewModel(@Nullable SettingViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout that inflate produced or that the protected constructor
    // was given as root.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root LayoutParams are not generated from any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, while
    // a non-null parent still supplies LayoutParams. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before the child checks, so it stays in parent even if a check below
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; the first missing one is reported after the block.
    int id;
    // Each lookup first stores its ID in id and then breaks out of this labeled block on null, so
    // the code after the block sees exactly the ID that failed. For example, if cl_ad is found but
    // cl_feedback is not, the break happens with id equal to R.id.cl_feedback and the message
    // names that view. When every lookup succeeds, the return inside the block exits the method
    // and the throw is never reached.
    missingId: {
      id = R.id.cl_ad;
      // ViewBindings.findChildViewById searches only the descendants of root and returns null on
      // no match; its generic result is cast to the declared variable type.
      ConstraintLayout adLayout = ViewBindings.findChildViewById(root, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(root, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.cl_goto_evaluation;
      ConstraintLayout evaluationLayout = ViewBindings.findChildViewById(root, id);
      if (evaluationLayout == null) {
        break missingId;
      }

      id = R.id.cl_permission;
      ConstraintLayout clPermission = ViewBindings.findChildViewById(root, id);
      if (clPermission == null) {
        break missingId;
      }

      id = R.id.cl_pricacy_teenager;
      ConstraintLayout clPricacyTeenager = ViewBindings.findChildViewById(root, id);
      if (clPricacyTeenager == null) {
        break missingId;
      }

      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(root, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(root, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cl_user_agreement;
      ConstraintLayout clUserAgreement = ViewBindings.findChildViewById(root, id);
      if (clUserAgreement == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(root, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(root, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      // This lookup is typed LinearLayoutCompat and the next one LinearLayout. If the view class
      // under an ID differs from the declared type, the assignment throws ClassCastException
      // rather than the missing-view error.
      LinearLayoutCompat constraintLayout13 = ViewBindings.findChildViewById(root, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      LinearLayout constraintLayout14 = ViewBindings.findChildViewById(root, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(root, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(root, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.ic_pricacy_teenager;
      ImageView icPricacyTeenager = ViewBindings.findChildViewById(root, id);
      if (icPricacyTeenager == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(root, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(root, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(root, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(root, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(root, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(root, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(root, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(root, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(root, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivAd;
      AppCompatImageView ivAd = ViewBindings.findChildViewById(root, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_dice_2;
      ImageView ivDice2 = ViewBindings.findChildViewById(root, id);
      if (ivDice2 == null) {
        break missingId;
      }

      id = R.id.iv_permission;
      ImageView ivPermission = ViewBindings.findChildViewById(root, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.ivTeenager;
      AppCompatImageView ivTeenager = ViewBindings.findChildViewById(root, id);
      if (ivTeenager == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(root, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The five switch lookups feed adSwitch, audioSwitch, stopSwitch, teenagerSwitch and
      // touchSwitch in that order.
      id = R.id.switch_ad;
      Switch switchAd = ViewBindings.findChildViewById(root, id);
      if (switchAd == null) {
        break missingId;
      }

      id = R.id.switch_audio;
      Switch switchAudio = ViewBindings.findChildViewById(root, id);
      if (switchAudio == null) {
        break missingId;
      }

      id = R.id.switch_stop;
      Switch switchStop = ViewBindings.findChildViewById(root, id);
      if (switchStop == null) {
        break missingId;
      }

      id = R.id.switch_teenager;
      Switch switchTeenager = ViewBindings.findChildViewById(root, id);
      if (switchTeenager == null) {
        break missingId;
      }

      id = R.id.switch_touch;
      Switch switchTouch = ViewBindings.findChildViewById(root, id);
      if (switchTouch == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(root, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(root, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(root, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(root, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(root, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(root, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(root, id);
      if (tvPermission == null) {
        break missingId;
      }

      // tv_share and tv_version are the only text views kept as fields; the other text views only
      // need to be present.
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(root, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_teenager;
      TextView tvTeenager = ViewBindings.findChildViewById(root, id);
      if (tvTeenager == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(root, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(root, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(root, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(root, id);
      if (view5 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, and the root cast
      // requires the layout's root element to be a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) root, adLayout, clFeedback,
          evaluationLayout, clPermission, clPricacyTeenager, clPrivacyPolicy, clShare,
          clUserAgreement, constraintLayout10, constraintLayout12, constraintLayout13,
          constraintLayout14, constraintLayout8, constraintLayout9, icPricacyTeenager, imageView,
          imageView10, imageView11, imageView13, imageView14, imageView15, imageView16,
          imageView17, imageView8, imageView9, ivAd, ivDice2, ivPermission, ivTeenager,
          nestedScrollView, switchAd, switchAudio, switchStop, switchTeenager, switchTouch,
          textView10, textView13, textView16, textView17, textView18, tvAd, tvPermission,
          tvShare, tvTeenager, tvVersion, view, view2, view4, view5);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name and throws
    // Resources.NotFoundException if the ID is unknown to root's resources.
    String missingId = root.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resource name appended,
    // after root has already been inflated and possibly attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
