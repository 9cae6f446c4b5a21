/*
 * Binds an app bar layout that is inflated directly into a container the caller supplies. The
 * inflater adds the layout's views to parent, and bind then finds the InsetsAppBarLayout and
 * MaterialToolbar among parent's children. The parent itself becomes the binding's root, so
 * getRoot returns the container rather than a view from this layout.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.MaterialToolbar;
import com.jallevo.ui.links.R;
import com.jallevo.widget.InsetsAppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutListFileRequestsAppbarBinding implements ViewBinding {
  private final View rootView;

  public final InsetsAppBarLayout appBar;

  public final MaterialToolbar toolbar;

  private LayoutListFileRequestsAppbarBinding(View rootView, InsetsAppBarLayout appBar,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  public static LayoutListFileRequestsAppbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      InsetsAppBarLayout appBar = (InsetsAppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutListFileRequestsAppbarBinding(rootView, appBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutListFileRequestsAppbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the views are always attached to it; null is rejected with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and bind then searches all of parent.
    // If parent already held views with the same ids earlier among its children, those are the
    // ones that get bound.
    inflater.inflate(R.layout.layout_list_file_requests_appbar, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
