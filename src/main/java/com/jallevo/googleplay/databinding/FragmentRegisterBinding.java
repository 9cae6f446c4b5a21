/*
 * Binds the fragment_register layout, whose CoordinatorLayout root also serves as the
 * registerLayout field, along with its NestedScrollView and Toolbar. The layout resource comes
 * from the googleplay R class, while bind reads the view ids from com.jallevo.pcloud.R. bind
 * requires both the scroll view and the toolbar and throws a NullPointerException naming the first
 * one missing.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.jallevo.pcloud.R;

public final class FragmentRegisterBinding {
  private final CoordinatorLayout rootView;

  public final NestedScrollView nestedScroll;

  /**
   * Holds the root itself, so it is never a separate child view.
   */
  public final CoordinatorLayout registerLayout;

  public final Toolbar toolbar;

  private FragmentRegisterBinding(CoordinatorLayout rootView,
      NestedScrollView nestedScroll, CoordinatorLayout registerLayout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.registerLayout = registerLayout;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.jallevo.googleplay.R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegisterBinding bind(View rootView) {
    // Leaves the block at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }
      // Cast before the toolbar lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException even when the toolbar is present. A missing scroll view is reported
      // before this cast.
      CoordinatorLayout registerLayout = (CoordinatorLayout) rootView;
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and registerLayout are the same object.
      return new FragmentRegisterBinding((CoordinatorLayout) rootView, nestedScroll, registerLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
