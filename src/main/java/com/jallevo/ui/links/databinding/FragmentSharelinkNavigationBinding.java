/*
 * Gives typed access to four child views of the fragment_sharelink_navigation layout, rooted at a
 * CoordinatorLayout. The inflate overloads build the tree and pass it to bind. bind finds each
 * child by id in a fixed order and constructs the object only if all four are present. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.links.R;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.NestedScrollingFrameLayout;

public final class FragmentSharelinkNavigationBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view given to bind, so the layout's top element must be
   * a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from R.id.bottomMenu as a FragmentContainerView, a view that hosts a fragment inside
   * this layout.
   */
  @NonNull
  public final FragmentContainerView bottomMenu;

  @NonNull
  public final NestedScrollingFrameLayout filesContainer;

  @NonNull
  public final ErrorLayout linkError;

  @NonNull
  public final ProgressBar linkLoadingIndicator;

  private FragmentSharelinkNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView bottomMenu,
      @NonNull NestedScrollingFrameLayout filesContainer, @NonNull ErrorLayout linkError,
      @NonNull ProgressBar linkLoadingIndicator) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.filesContainer = filesContainer;
    this.linkError = linkError;
    this.linkLoadingIndicator = linkLoadingIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharelinkNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharelinkNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from it; the
    // explicit addView then attaches only on request, requiring a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sharelink_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharelinkNavigationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Each null result breaks out of this labelled block, so the return inside it is reached only
    // with all four views found.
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

      id = R.id.linkError;
      ErrorLayout linkError = ViewBindings.findChildViewById(rootView, id);
      if (linkError == null) {
        break missingId;
      }

      id = R.id.linkLoadingIndicator;
      ProgressBar linkLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linkLoadingIndicator == null) {
        break missingId;
      }

      return new FragmentSharelinkNavigationBinding((CoordinatorLayout) rootView, bottomMenu,
          filesContainer, linkError, linkLoadingIndicator);
    }
    // Runs only after a break, converting the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
