/*
 * Wraps the file-requests navigation controls, a FrameLayout root that contains a sort-options
 * view. inflate creates the layout, and bind resolves the single child by id. The root also serves
 * as the navigationControls field, so getRoot and navigationControls return the same object.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jallevo.ui.SortOptionsView;
import com.jallevo.ui.links.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFileRequestsNavigationControlsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout navigationControls;

  public final SortOptionsView sortOptionsView;

  public static LayoutFileRequestsNavigationControlsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFileRequestsNavigationControlsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent can supply layout params, and it is attached
    // only on request; parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_file_requests_navigation_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private LayoutFileRequestsNavigationControlsBinding(FrameLayout rootView,
      FrameLayout navigationControls, SortOptionsView sortOptionsView) {
    this.rootView = rootView;
    this.navigationControls = navigationControls;
    this.sortOptionsView = sortOptionsView;
  }

  public static LayoutFileRequestsNavigationControlsBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself is taken as navigationControls, so there is no lookup or id check for it;
      // a root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout navigationControls = (FrameLayout) rootView;

      id = R.id.sortOptionsView;
      SortOptionsView sortOptionsView = (SortOptionsView) ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsView == null) {
        break missingId;
      }

      return new LayoutFileRequestsNavigationControlsBinding((FrameLayout) rootView, navigationControls, sortOptionsView);
    }
    // This line is reached only when sortOptionsView is absent, because at a break id can hold no
    // other value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
