/*
 * Follows the same pattern as the drawer binding, but for one navigation rail view held in a field
 * named navigationBar. The layout is merged into a required parent, and bind then looks the rail
 * up by ID.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigationrail.NavigationRailView;
import com.jallevo.googleplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNavrailBinding implements ViewBinding {
  private final View rootView;

  public final NavigationRailView navigationBar;

  private LayoutNavrailBinding(View rootView,
      NavigationRailView navigationBar) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws on a null parent before inflating; on success, the returned binding's getRoot is parent
   * itself.
   */
  public static LayoutNavrailBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_navrail, parent);
    return bind(parent);
  }

  public static LayoutNavrailBinding bind(View rootView) {
    int id;
    missingId: {
      // If a view with this ID is not a NavigationRailView, the cast throws ClassCastException
      // rather than the missing-view exception.
      NavigationRailView navigationBar = (NavigationRailView) ViewBindings.findChildViewById(rootView, R.id.navigationBar);
      if (navigationBar == null) {
        id = R.id.navigationBar;
        break missingId;
      }
      return new LayoutNavrailBinding(rootView, navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
