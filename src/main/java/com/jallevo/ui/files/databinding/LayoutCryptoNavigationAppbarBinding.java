/*
 * Binds an app bar inflated into an existing parent, exposing an InsetsAppBarLayout, a settings
 * image button and a MaterialToolbar. inflate adds the views to the parent and calls bind on that
 * parent. bind looks up the three children in order and keeps the parent as the root.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.appbar.MaterialToolbar;
import com.jallevo.ui.files.R;
import com.jallevo.widget.InsetsAppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCryptoNavigationAppbarBinding implements ViewBinding {
  private final View rootView;

  public final InsetsAppBarLayout appBar;

  public final AppCompatImageButton settings;

  public final MaterialToolbar toolbar;

  private LayoutCryptoNavigationAppbarBinding(View rootView,
      InsetsAppBarLayout appBar, AppCompatImageButton settings,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView is not cast, so the only failure is a missing child, reported as the first absent ID
   * among appBar, settings and toolbar. If settings and toolbar are both missing, the message
   * names settings.
   */
  public static LayoutCryptoNavigationAppbarBinding bind(View rootView) {
    // 'id' holds the view being looked up, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      InsetsAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.settings;
      AppCompatImageButton settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutCryptoNavigationAppbarBinding(rootView, appBar, settings, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A null parent is rejected up front. inflate(int, ViewGroup) with a parent attaches the
   * inflated views to it, and bind needs that same parent to search.
   */
  public static LayoutCryptoNavigationAppbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_crypto_navigation_appbar, parent);
    return bind(parent);
  }
}
