/*
 * Inflates the activity_main layout and binds its drawer root, tab strip and drawer container so
 * callers can reach them as fields. The static inflate methods look up each required child in turn
 * and throw a NullPointerException that names the first id found absent. On success they call the
 * public constructor, which uses the root as both rootView and drawerLayout. The protected
 * constructor forwards a binding component and field count to PlainDataBinding and finds the tab
 * view itself.
 */
package com.evrato.decide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.yisheng.decide.R;

public class ActivityMainBinding extends PlainDataBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final TabLayout bottomNavigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flDrawer;

  public ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull TabLayout bottomNavigationView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fl, @NonNull FrameLayout flDrawer) {
    // Hands PlainDataBinding a null binding component and a local field count of 0, since this
    // path receives neither.
    super(null, rootView, 0);
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.flDrawer = flDrawer;
  }

  /** The form ActivityMainBindingImpl calls; the tabs are a TabLayout in this layout. */
  protected ActivityMainBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @Nullable BottomNavigationView bottomNavigationView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fl, @NonNull FrameLayout flDrawer) {
    super(bindingComponent, root, localFieldCount);
    // The root must be a DrawerLayout, or this cast throws ClassCastException.
    this.rootView = (DrawerLayout) root;
    // Unlike ViewBindings.findChildViewById, findViewById also tests root itself, and the value
    // comes from the inflated tree rather than from the argument.
    this.bottomNavigationView = root.findViewById(R.id.bottomNavigationView);
    this.drawerLayout = drawerLayout;
    this.flDrawer = flDrawer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes and the result is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent; attaching, if
    // asked for, is done just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.bottomNavigationView;
      TabLayout bottomNavigationView = ViewBindings.findChildViewById(root, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The root is reused as the drawer because findChildViewById searches only below root and
      // could not return root itself.
      DrawerLayout drawerLayout = (DrawerLayout) root;

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(root, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl_drawer;
      FrameLayout flDrawer = ViewBindings.findChildViewById(root, id);
      if (flDrawer == null) {
        break missingId;
      }

      return new ActivityMainBinding(drawerLayout, bottomNavigationView, drawerLayout, fl,
          flDrawer);
    }
    // getResourceName gives the full package:type/entry name, so a missing fl puts a name ending
    // in id/fl into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
