/*
 * Maps between Android layout resource ids, root-view tags and binding-variable ids for the data
 * binding library, which calls these methods when it inflates or binds a layout. A layout id is
 * first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching BindingImpl. InnerLayoutIdLookup runs the reverse path from tag
 * back to layout id, InnerBrLookup turns a variable id into its name, and collectDependencies
 * hands back three further mappers. Every table is static and is filled once, when its class is
 * loaded.
 */
package com.evrato.decide;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrato.decide.databinding.ActivityAddTemplateBindingImpl;
import com.evrato.decide.databinding.ActivityDecideBindingImpl;
import com.evrato.decide.databinding.ActivityDecideListBindingImpl;
import com.evrato.decide.databinding.ActivityEditTemplateBindingImpl;
import com.evrato.decide.databinding.ActivityMainBindingImpl;
import com.evrato.decide.databinding.ActivitySettingBindingImpl;
import com.evrato.decide.databinding.ActivityTemplateListBindingImpl;
import com.evrato.decide.databinding.ActivityTestBindingImpl;
import com.evrato.decide.databinding.ActivityTossBindingImpl;
import com.evrato.decide.databinding.ActivityTouchBindingImpl;
import com.evrato.decide.databinding.ActivityWebBindingImpl;
import com.evrato.decide.databinding.ActivityWelcomeBindingImpl;
import com.evrato.decide.databinding.DialogAgreementBindingImpl;
import com.evrato.decide.databinding.FragmentDecideBindingImpl;
import com.evrato.decide.databinding.FragmentRandomBindingImpl;
import com.evrato.decide.databinding.FragmentSettingBindingImpl;
import com.evrato.decide.databinding.FragmentTestBindingImpl;
import com.evrato.decide.databinding.FragmentTossBindingImpl;
import com.evrato.decide.databinding.FragmentTouchBindingImpl;
import com.evrato.decide.databinding.ItemDecideListBindingImpl;
import com.evrato.decide.databinding.ItemRandomBindingImpl;
import com.evrato.decide.databinding.ItemTemplateEditBindingImpl;
import com.evrato.decide.databinding.ItemTemplateEditContentBindingImpl;
import com.evrato.decide.databinding.ItemTestBindingImpl;
import com.evrato.decide.databinding.ItemTurntableBindingImpl;
import com.yisheng.decide.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The layout entries in INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and
 * InnerLayoutIdLookup have to be kept in step. A layout present in the lookup but missing from the
 * switch falls out of the switch and yields null, and a tag string changed in one place but not
 * the other makes getLayoutId and getDataBinder disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run densely from 1 to 25, one per layout. None may be 0, because
   * SparseIntArray.get reports an absent key as 0 and getDataBinder treats 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYADDTEMPLATE = 1;

  private static final int LAYOUT_ACTIVITYDECIDE = 2;

  private static final int LAYOUT_ACTIVITYDECIDELIST = 3;

  private static final int LAYOUT_ACTIVITYEDITTEMPLATE = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSETTING = 6;

  private static final int LAYOUT_ACTIVITYTEMPLATELIST = 7;

  private static final int LAYOUT_ACTIVITYTEST = 8;

  private static final int LAYOUT_ACTIVITYTOSS = 9;

  private static final int LAYOUT_ACTIVITYTOUCH = 10;

  private static final int LAYOUT_ACTIVITYWEB = 11;

  private static final int LAYOUT_ACTIVITYWELCOME = 12;

  private static final int LAYOUT_DIALOGAGREEMENT = 13;

  private static final int LAYOUT_FRAGMENTDECIDE = 14;

  private static final int LAYOUT_FRAGMENTRANDOM = 15;

  private static final int LAYOUT_FRAGMENTSETTING = 16;

  private static final int LAYOUT_FRAGMENTTEST = 17;

  private static final int LAYOUT_FRAGMENTTOSS = 18;

  private static final int LAYOUT_FRAGMENTTOUCH = 19;

  private static final int LAYOUT_ITEMDECIDELIST = 20;

  private static final int LAYOUT_ITEMRANDOM = 21;

  private static final int LAYOUT_ITEMTEMPLATEEDIT = 22;

  private static final int LAYOUT_ITEMTEMPLATEEDITCONTENT = 23;

  private static final int LAYOUT_ITEMTEST = 24;

  private static final int LAYOUT_ITEMTURNTABLE = 25;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above; the initial capacity
   * fits its 25 entries. Being public and mutable, anything that puts into it changes which
   * layouts getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs one resource id with its constant. Static initialisation guarantees the block
    // finishes before any method reads the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_template, LAYOUT_ACTIVITYADDTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decide, LAYOUT_ACTIVITYDECIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decide_list, LAYOUT_ACTIVITYDECIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_template, LAYOUT_ACTIVITYEDITTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_list, LAYOUT_ACTIVITYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toss, LAYOUT_ACTIVITYTOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_touch, LAYOUT_ACTIVITYTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decide, LAYOUT_FRAGMENTDECIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_random, LAYOUT_FRAGMENTRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toss, LAYOUT_FRAGMENTTOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_touch, LAYOUT_FRAGMENTTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_decide_list, LAYOUT_ITEMDECIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_random, LAYOUT_ITEMRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_edit, LAYOUT_ITEMTEMPLATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_edit_content, LAYOUT_ITEMTEMPLATEEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_turntable, LAYOUT_ITEMTURNTABLE);
  }

  /**
   * Builds the binding for a single root view. A layout id this mapper does not know gives 0 in
   * the lookup and ends in null. A known layout with an untagged view throws RuntimeException, and
   * a known layout whose tag differs throws IllegalArgumentException naming the layout and the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main maps to 5 (LAYOUT_ACTIVITYMAIN), while an unmapped id
    // maps to the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout belongs to this mapper; anything else skips straight to
    // the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped here, so a view from an
      // unmapped layout is not rejected for lacking a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string: with 5, the view must carry
      // "layout/activity_main_0" to get an ActivityMainBindingImpl. equals is called on the
      // literal, so a tag of any other type, including a non-String, just fails the test and
      // reaches the throw instead of raising a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDTEMPLATE: {
          if ("layout/activity_add_template_0".equals(tag)) {
            return new ActivityAddTemplateBindingImpl(component, view);
          }
          // Reaching a throw like this means the layout id and the view's tag disagree. An example
          // is a view tagged "layout/item_test_0" passed with R.layout.activity_add_template.
          throw new IllegalArgumentException("The tag for activity_add_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECIDE: {
          if ("layout/activity_decide_0".equals(tag)) {
            return new ActivityDecideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECIDELIST: {
          if ("layout/activity_decide_list_0".equals(tag)) {
            return new ActivityDecideListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decide_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITTEMPLATE: {
          if ("layout/activity_edit_template_0".equals(tag)) {
            return new ActivityEditTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATELIST: {
          if ("layout/activity_template_list_0".equals(tag)) {
            return new ActivityTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOSS: {
          if ("layout/activity_toss_0".equals(tag)) {
            return new ActivityTossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUCH: {
          if ("layout/activity_touch_0".equals(tag)) {
            return new ActivityTouchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDECIDE: {
          if ("layout/fragment_decide_0".equals(tag)) {
            return new FragmentDecideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_decide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANDOM: {
          if ("layout/fragment_random_0".equals(tag)) {
            return new FragmentRandomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOSS: {
          if ("layout/fragment_toss_0".equals(tag)) {
            return new FragmentTossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toss is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOUCH: {
          if ("layout/fragment_touch_0".equals(tag)) {
            return new FragmentTouchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDECIDELIST: {
          if ("layout/item_decide_list_0".equals(tag)) {
            return new ItemDecideListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_decide_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANDOM: {
          if ("layout/item_random_0".equals(tag)) {
            return new ItemRandomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_random is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATEEDIT: {
          if ("layout/item_template_edit_0".equals(tag)) {
            return new ItemTemplateEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATEEDITCONTENT: {
          if ("layout/item_template_edit_content_0".equals(tag)) {
            return new ItemTemplateEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTURNTABLE: {
          if ("layout/item_turntable_0".equals(tag)) {
            return new ItemTurntableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_turntable is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, and for a mapped id whose
    // number has no case in the switch.
    return null;
  }

  /**
   * Multi-root variant: the same lookup and tag checks apply, but only the tag of views[0] is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. Every path through this method, even one with a known layout and
      // a tagged first view, therefore ends in the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a root-view tag back into its R.layout id,
   * with 0 meaning unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before the map lookup, giving the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for a missing key, and unboxing that null would throw, hence the
    // explicit check. So "layout/item_test_0" gives R.layout.item_test, while "layout/item_test_1"
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id, or null when the id is outside 0 to 8.
   * For example, 8 gives "viewModel" and 9 gives null, since SparseArray.get returns null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers from the three packages named below, in that order. A new list and new
   * mapper instances are created on every call, so callers may keep or alter the result without
   * touching later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evrato.kmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids 0 to 8 and their names, read by convertBrIdToString. The ids are
   * contiguous, so a capacity of 9 covers every key. Id 0, "_all", is the data binding library's
   * id standing for all properties at once.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addTemplateModel");
      sKeys.put(2, "decideViewModel");
      sKeys.put(3, "message");
      sKeys.put(4, "randomViewModel");
      sKeys.put(5, "template");
      sKeys.put(6, "templateContent");
      sKeys.put(7, "testModel");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Tag string to R.layout id, read by getLayoutId. Each key is the exact tag that getDataBinder
   * compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Every key ends in "_0", matching the strings tested in getDataBinder. The keys are
      // distinct, so each of the 25 puts adds a new entry rather than replacing one.
      sKeys.put("layout/activity_add_template_0", R.layout.activity_add_template);
      sKeys.put("layout/activity_decide_0", R.layout.activity_decide);
      sKeys.put("layout/activity_decide_list_0", R.layout.activity_decide_list);
      sKeys.put("layout/activity_edit_template_0", R.layout.activity_edit_template);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_template_list_0", R.layout.activity_template_list);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_toss_0", R.layout.activity_toss);
      sKeys.put("layout/activity_touch_0", R.layout.activity_touch);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/fragment_decide_0", R.layout.fragment_decide);
      sKeys.put("layout/fragment_random_0", R.layout.fragment_random);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_toss_0", R.layout.fragment_toss);
      sKeys.put("layout/fragment_touch_0", R.layout.fragment_touch);
      sKeys.put("layout/item_decide_list_0", R.layout.item_decide_list);
      sKeys.put("layout/item_random_0", R.layout.item_random);
      sKeys.put("layout/item_template_edit_0", R.layout.item_template_edit);
      sKeys.put("layout/item_template_edit_content_0", R.layout.item_template_edit_content);
      sKeys.put("layout/item_test_0", R.layout.item_test);
      sKeys.put("layout/item_turntable_0", R.layout.item_turntable);
    }
  }
}
