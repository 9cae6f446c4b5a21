/*
 * Gives typed access to the trash screen's app bar and its toolbar. inflate requires a parent,
 * inflates the layout into it and binds against that parent. bind looks up the app bar first and
 * then the toolbar. It either returns a complete binding or throws a NullPointerException whose
 * message names the first id it could not find.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.jallevo.ui.files.R;
import com.jallevo.widget.InsetsAppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTrashNavigationAppbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InsetsAppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private LayoutTrashNavigationAppbarBinding(@NonNull View rootView,
      @NonNull InsetsAppBarLayout appBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrashNavigationAppbarBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view. For example,
    // a missing toolbar leaves id as R.id.toolbar, and the code after the block reports that name.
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

      return new LayoutTrashNavigationAppbarBinding(rootView, appBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTrashNavigationAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Without a parent there is nothing for the layout to attach to and nothing to bind against,
    // so null is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_trash_navigation_appbar, parent);
    return bind(parent);
  }
}
