/*
 * Binds the shared-links list app bar, whose views are inflated straight into a container the
 * caller gives. After inflation, bind looks up the InsetsAppBarLayout and MaterialToolbar by id
 * inside that container. Because the container is stored as rootView, getRoot hands back the
 * parent passed to inflate, not a view created by the layout.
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

public final class LayoutListSharedLinksAppbarBinding implements ViewBinding {
  private final View rootView;

  public final InsetsAppBarLayout appBar;

  public final MaterialToolbar toolbar;

  private LayoutListSharedLinksAppbarBinding(View rootView, InsetsAppBarLayout appBar,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  public static LayoutListSharedLinksAppbarBinding bind(View rootView) {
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

      return new LayoutListSharedLinksAppbarBinding(rootView, appBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutListSharedLinksAppbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent cannot be null, since the layout has to be attached to it; a null parent throws with
    // the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this inflate call, and bind runs against parent. The lookups
    // therefore see every child of parent, not only the ones just inflated, and the first match
    // for each id wins.
    inflater.inflate(R.layout.layout_list_shared_links_appbar, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
