/*
 * Binds the navigation app bar shown for a single shared link: an app bar with a toolbar, a
 * link-details block with icon and title, a screen title and a share button. The views are
 * inflated straight into a parent the caller supplies. bind resolves all seven by id inside that
 * parent and stores the parent itself as the root. Every lookup must succeed; the first absent id
 * stops binding with an exception that names it.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.jallevo.ui.links.R;
import com.jallevo.widget.InsetsAppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSharedlinkNavigationAppbarBinding implements ViewBinding {
  private final View rootView;

  public final InsetsAppBarLayout appBar;

  public final ConstraintLayout linkDetails;

  public final ImageView linkIcon;

  public final TextView linkTitle;

  public final TextView screenTitle;

  public final MaterialButton share;

  public final MaterialToolbar toolbar;

  private LayoutSharedlinkNavigationAppbarBinding(View rootView, InsetsAppBarLayout appBar,
      ConstraintLayout linkDetails, ImageView linkIcon, TextView linkTitle, TextView screenTitle,
      MaterialButton share, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.linkDetails = linkDetails;
    this.linkIcon = linkIcon;
    this.linkTitle = linkTitle;
    this.screenTitle = screenTitle;
    this.share = share;
    this.toolbar = toolbar;
  }

  /**
   * Lookups run in the order appBar, linkDetails, linkIcon, linkTitle, screenTitle, share,
   * toolbar. For example, if share and toolbar are both missing, the message names share and
   * toolbar is never searched for.
   */
  public static LayoutSharedlinkNavigationAppbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      InsetsAppBarLayout appBar = (InsetsAppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.linkDetails;
      ConstraintLayout linkDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkDetails == null) {
        break missingId;
      }

      id = R.id.linkIcon;
      ImageView linkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.linkTitle;
      TextView linkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is kept as given without a cast, so any View can be the root here, unlike the
      // bindings that cast to a specific layout class.
      return new LayoutSharedlinkNavigationAppbarBinding(rootView, appBar, linkDetails, linkIcon, linkTitle, screenTitle, share, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutSharedlinkNavigationAppbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The views must be attached to a container, so a null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the layout's views to parent. Because parent is passed to
    // bind, the returned binding's root is that container.
    inflater.inflate(R.layout.layout_sharedlink_navigation_appbar, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
