/*
 * Binds the main navigation app bar, an InsetsAppBarLayout with a MaterialToolbar and an
 * UpgradeToPremiumButton, from views inflated into a caller's parent. inflate attaches them and
 * calls bind on the parent. bind resolves the three children in order and keeps the parent as the
 * root.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.MaterialToolbar;
import com.jallevo.ui.files.R;
import com.jallevo.ui.payments.UpgradeToPremiumButton;
import com.jallevo.widget.InsetsAppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNavigationAppbarBinding implements ViewBinding {
  private final View rootView;

  public final InsetsAppBarLayout appBar;

  public final MaterialToolbar toolbar;

  public final UpgradeToPremiumButton upgradeButton;

  private LayoutNavigationAppbarBinding(View rootView, InsetsAppBarLayout appBar,
      MaterialToolbar toolbar, UpgradeToPremiumButton upgradeButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.upgradeButton = upgradeButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Resolves appBar, toolbar and upgradeButton in that order. The first null breaks out of the
   * labeled block, and getResourceName turns the saved id into the full resource name for the
   * message. rootView needs no cast, since any View is accepted as the root.
   */
  public static LayoutNavigationAppbarBinding bind(View rootView) {
    // 'id' holds the view being looked up, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      InsetsAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      UpgradeToPremiumButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      return new LayoutNavigationAppbarBinding(rootView, appBar, toolbar, upgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Parent must be non-null because the views are attached to it during inflation. bind then
   * searches parent for them, so getRoot returns parent.
   */
  public static LayoutNavigationAppbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_navigation_appbar, parent);
    return bind(parent);
  }
}
