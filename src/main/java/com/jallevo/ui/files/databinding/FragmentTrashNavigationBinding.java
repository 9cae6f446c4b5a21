/*
 * Binds the fragment_trash_navigation layout, a CoordinatorLayout with a fragment container, a
 * NestedScrollingFrameLayout and a SwipeRefreshLayout. inflate passes the inflated root to bind,
 * which resolves the three children in order and builds the binding through the private
 * constructor only when all are found.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallevo.ui.files.R;
import com.jallevo.widget.NestedScrollingFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTrashNavigationBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout; bind casts the root to that class, so another root class throws
   * ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final FragmentContainerView bottomMenu;

  public final NestedScrollingFrameLayout filesContainer;

  public final SwipeRefreshLayout swipeRefresh;

  public static FragmentTrashNavigationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTrashNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Passing false keeps the returned view as the layout root, which bind needs; the parent still
    // supplies layout parameters when given.
    View root = inflater.inflate(R.layout.fragment_trash_navigation, parent, false);
    if (attachToRoot) {
      // Needs a non-null parent when attachToRoot is true, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private FragmentTrashNavigationBinding(CoordinatorLayout rootView,
      FragmentContainerView bottomMenu, NestedScrollingFrameLayout filesContainer,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.filesContainer = filesContainer;
    this.swipeRefresh = swipeRefresh;
  }

  public static FragmentTrashNavigationBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run bottomMenu, filesContainer, swipeRefresh, and that order decides which ID is
      // reported when several are missing.
      id = R.id.bottomMenu;
      FragmentContainerView bottomMenu = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }
      id = R.id.filesContainer;
      NestedScrollingFrameLayout filesContainer = (NestedScrollingFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      // Runs only after all three lookups succeed, so every public field is non-null.
      return new FragmentTrashNavigationBinding((CoordinatorLayout) rootView, bottomMenu,
          filesContainer, swipeRefresh);
    }
    // For example, a layout lacking only swipeRefresh passes the first two checks and fails here
    // with id set to R.id.swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
