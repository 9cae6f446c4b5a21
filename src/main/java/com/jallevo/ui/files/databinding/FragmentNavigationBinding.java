/*
 * Binds the navigation layout. Its CoordinatorLayout root holds a fragment container for a bottom
 * menu and a nested-scrolling frame that serves as the files container. inflate builds the root
 * without attaching it, adds it to a parent on request, and passes it to bind. bind resolves both
 * children by id or throws naming the first one missing.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jallevo.ui.files.R;
import com.jallevo.widget.NestedScrollingFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNavigationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView bottomMenu;

  /**
   * Typed as the app's own NestedScrollingFrameLayout, so the view with this id in the layout must
   * be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollingFrameLayout filesContainer;

  private FragmentNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView bottomMenu,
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
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout root, since attach is false; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomMenu;
      FragmentContainerView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      NestedScrollingFrameLayout filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // Returned only after both lookups succeed; the root cast requires a CoordinatorLayout.
      return new FragmentNavigationBinding((CoordinatorLayout) rootView, bottomMenu,
          filesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
