/*
 * Binds the views of a layout whose root is a drawer, exposing a content layout, two fragment
 * containers and a navigation bar scrim as typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by ID and fails fast with the resource name
 * of the first one it cannot find.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jallevo.googleplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNavhostRailBinding implements ViewBinding {
  private final DrawerLayout rootView;

  public final ConstraintLayout content;

  public final FragmentContainerView contentFrame;

  public final DrawerLayout drawerLayout;

  public final FrameLayout navigationBarScrim;

  public final FragmentContainerView overQuotaContainer;

  private LayoutNavhostRailBinding(DrawerLayout rootView,
      ConstraintLayout content, FragmentContainerView contentFrame,
      DrawerLayout drawerLayout, FrameLayout navigationBarScrim,
      FragmentContainerView overQuotaContainer) {
    this.rootView = rootView;
    this.content = content;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.navigationBarScrim = navigationBarScrim;
    this.overQuotaContainer = overQuotaContainer;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static LayoutNavhostRailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNavhostRailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually afterwards, so bind gets the layout's
    // own root rather than parent; when attachToParent is false, a non-null parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_navhost_rail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order: content, content_frame, navigationBarScrim, then
   * over_quota_container. When several views are absent, only the first is reported. rootView must
   * be a DrawerLayout, or the cast throws ClassCastException.
   */
  public static LayoutNavhostRailBinding bind(View rootView) {
    int id;
    missingId: {
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      FragmentContainerView contentFrame = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        id = R.id.content_frame;
        break missingId;
      }
      // The root view itself is the drawer layout
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      FrameLayout navigationBarScrim = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.navigationBarScrim);
      if (navigationBarScrim == null) {
        id = R.id.navigationBarScrim;
        break missingId;
      }
      FragmentContainerView overQuotaContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.over_quota_container);
      if (overQuotaContainer == null) {
        id = R.id.over_quota_container;
        break missingId;
      }
      // The same rootView object is passed as both the root and drawerLayout, so getRoot and the
      // drawerLayout field return one instance.
      return new LayoutNavhostRailBinding((DrawerLayout) rootView, content, contentFrame,
          drawerLayout, navigationBarScrim, overQuotaContainer);
    }
    // Reached only by a break, with id holding the first missing view; its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
