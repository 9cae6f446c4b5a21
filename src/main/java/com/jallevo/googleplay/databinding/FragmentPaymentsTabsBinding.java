/*
 * Binds the fragment_payments_tabs layout, which has a CoordinatorLayout root, to its loading
 * ProgressBar, TabLayout, ViewPager and Toolbar. inflate creates the tree and passes it to bind,
 * which checks the four views in a fixed order. On the first one absent, it throws a
 * NullPointerException carrying that view's resource name. Every binding it returns has all four
 * fields non-null.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jallevo.googleplay.R;

public final class FragmentPaymentsTabsBinding {
  private final CoordinatorLayout rootView;

  public final ProgressBar loading;

  public final TabLayout tabs;

  public final ViewPager tabsPager;

  public final Toolbar toolbar;

  private FragmentPaymentsTabsBinding(CoordinatorLayout rootView,
      ProgressBar loading, TabLayout tabs, ViewPager tabsPager,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.loading = loading;
    this.tabs = tabs;
    this.tabsPager = tabsPager;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentPaymentsTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPaymentsTabsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payments_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPaymentsTabsBinding bind(View rootView) {
    // Leaves the block at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several views are missing. For
      // example, with both tabs and toolbar absent, the block is left at the tabs check, so the
      // message names tabs.
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }
      id = R.id.tabsPager;
      ViewPager tabsPager = rootView.findViewById(id);
      if (tabsPager == null) {
        break missingId;
      }
      // Unlike the other three ids, the toolbar id comes from com.jallevo.pcloud.R.
      id = com.jallevo.pcloud.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a CoordinatorLayout
      // throws ClassCastException here, not a missing-view error.
      return new FragmentPaymentsTabsBinding((CoordinatorLayout) rootView, loading, tabs, tabsPager,
          toolbar);
    }
    // getResourceName throws Resources.NotFoundException if the id is not present in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
