/*
 * View binding for the navigation search fragment layout, whose root is a CoordinatorLayout
 * holding a media bottom menu and a nested-scrolling files container. inflate builds the layout
 * and passes it to bind, which finds both children by ID and fails with the name of the first one
 * it cannot find.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.files.R;
import com.jallevo.widget.MediaBottomMenuView;
import com.jallevo.widget.NestedScrollingFrameLayout;

public final class FragmentNavigationSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MediaBottomMenuView bottomMenu;

  @NonNull
  public final NestedScrollingFrameLayout filesContainer;

  private FragmentNavigationSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MediaBottomMenuView bottomMenu,
      @NonNull NestedScrollingFrameLayout filesContainer) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.filesContainer = filesContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so layout params from a parent are not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_navigation_search, parent, false);
    // Adding the view by hand after inflating keeps the returned view the layout root; a null
    // parent here would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomMenu;
      MediaBottomMenuView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      NestedScrollingFrameLayout filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new FragmentNavigationSearchBinding((CoordinatorLayout) rootView, bottomMenu,
          filesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
