/*
 * Wraps the shared-link navigation controls: a FrameLayout root, which also serves as the
 * navigationControls field, holding a SortOptionsView. inflate builds the layout, and bind
 * resolves the one required child, failing with a message that names it when it is absent.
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

public final class LayoutSharedlinkNavigationControlsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout navigationControls;

  public final SortOptionsView sortOptionsView;

  public static LayoutSharedlinkNavigationControlsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSharedlinkNavigationControlsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent can contribute layout params, then
    // added by hand when attachToParent is true; a null parent with true throws from addView.
    View root = inflater.inflate(R.layout.layout_sharedlink_navigation_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private LayoutSharedlinkNavigationControlsBinding(FrameLayout rootView,
      FrameLayout navigationControls, SortOptionsView sortOptionsView) {
    this.rootView = rootView;
    this.navigationControls = navigationControls;
    this.sortOptionsView = sortOptionsView;
  }

  public static LayoutSharedlinkNavigationControlsBinding bind(View rootView) {
    int id;
    missingId: {
      // There is no id lookup for navigationControls: the root itself is used, cast to
      // FrameLayout, which throws ClassCastException for any other root type.
      FrameLayout navigationControls = (FrameLayout) rootView;

      id = R.id.sortOptionsView;
      SortOptionsView sortOptionsView = (SortOptionsView) ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsView == null) {
        break missingId;
      }

      return new LayoutSharedlinkNavigationControlsBinding((FrameLayout) rootView, navigationControls, sortOptionsView);
    }
    // Here id can only be the sortOptionsView id, since that is the one lookup that can break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
