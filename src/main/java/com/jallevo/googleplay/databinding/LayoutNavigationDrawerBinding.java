/*
 * Binds a layout that adds a single navigation view to an existing parent, so the binding's root
 * is the parent passed in rather than a view of its own. bind finds the navigation view among
 * rootView's children and throws if it is absent.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;
import com.jallevo.googleplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNavigationDrawerBinding implements ViewBinding {
  private final View rootView;

  public final NavigationView drawerNavigationView;

  private LayoutNavigationDrawerBinding(View rootView,
      NavigationView drawerNavigationView) {
    this.rootView = rootView;
    this.drawerNavigationView = drawerNavigationView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the inflated views straight into parent, so parent becomes
   * the root that bind searches and getRoot returns. A null parent is rejected up front because
   * nothing could be attached to it.
   */
  public static LayoutNavigationDrawerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_navigation_drawer, parent);
    return bind(parent);
  }

  public static LayoutNavigationDrawerBinding bind(View rootView) {
    int id;
    missingId: {
      NavigationView drawerNavigationView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.drawerNavigationView);
      if (drawerNavigationView == null) {
        id = R.id.drawerNavigationView;
        break missingId;
      }
      return new LayoutNavigationDrawerBinding(rootView, drawerNavigationView);
    }
    // Only reached when drawerNavigationView is missing; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
