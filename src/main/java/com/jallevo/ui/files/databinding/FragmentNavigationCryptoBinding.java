/*
 * Holds typed references to the children of the fragment_navigation_crypto layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout, which ends in bind, or call bind on a root
 * that is already inflated. bind resolves the fragment container, the floating action button, its
 * LinearLayout container and the NestedScrollingFrameLayout before the private constructor runs,
 * so an instance exists only once all four have been found.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallevo.ui.files.R;
import com.jallevo.widget.NestedScrollingFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNavigationCryptoBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as CoordinatorLayout because bind casts the root to that
   * class; a root of any other class makes bind throw ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final FragmentContainerView bottomMenu;

  public final FloatingActionButton cryptoLockFab;

  public final LinearLayout fabContainer;

  public final NestedScrollingFrameLayout filesContainer;

  public static FragmentNavigationCryptoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNavigationCryptoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Passes false even when attaching, so the call returns the layout root rather than the
    // parent, while a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_navigation_crypto, parent, false);
    if (attachToRoot) {
      // Needs a non-null parent whenever attachToRoot is true; the one-argument inflate passes
      // null with false, so this branch is skipped there.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private FragmentNavigationCryptoBinding(CoordinatorLayout rootView,
      FragmentContainerView bottomMenu, FloatingActionButton cryptoLockFab,
      LinearLayout fabContainer, NestedScrollingFrameLayout filesContainer) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.cryptoLockFab = cryptoLockFab;
    this.fabContainer = fabContainer;
    this.filesContainer = filesContainer;
  }

  public static FragmentNavigationCryptoBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Setting id before each lookup means that when a break leaves the block, id still names the
      // view that was not found.
      id = R.id.bottomMenu;
      FragmentContainerView bottomMenu = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }
      id = R.id.cryptoLockFab;
      FloatingActionButton cryptoLockFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (cryptoLockFab == null) {
        break missingId;
      }
      id = R.id.fabContainer;
      LinearLayout fabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabContainer == null) {
        break missingId;
      }
      id = R.id.filesContainer;
      NestedScrollingFrameLayout filesContainer = (NestedScrollingFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }
      return new FragmentNavigationCryptoBinding((CoordinatorLayout) rootView, bottomMenu, cryptoLockFab, fabContainer, filesContainer);
    }
    // Reached only through a break; for example, if bottomMenu is found but cryptoLockFab is not,
    // id holds R.id.cryptoLockFab and its fully qualified resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
