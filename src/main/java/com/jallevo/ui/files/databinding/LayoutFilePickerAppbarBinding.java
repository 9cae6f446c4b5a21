/*
 * Binds the file picker app bar, an InsetsAppBarLayout and a MaterialToolbar, from views inflated
 * straight into a caller's parent. That parent serves as the binding's root.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.MaterialToolbar;
import com.jallevo.ui.files.R;
import com.jallevo.widget.InsetsAppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFilePickerAppbarBinding implements ViewBinding {
  private final View rootView;

  public final InsetsAppBarLayout appBar;

  public final MaterialToolbar toolbar;

  private LayoutFilePickerAppbarBinding(View rootView, InsetsAppBarLayout appBar,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * appBar is checked before toolbar, so when both are absent the message names appBar. rootView
   * is kept uncast, so any ViewGroup holding both children can be bound.
   */
  public static LayoutFilePickerAppbarBinding bind(View rootView) {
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

      return new LayoutFilePickerAppbarBinding(rootView, appBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The two-argument inflate attaches the layout to parent, so parent must be non-null. bind then
   * runs on parent, which makes parent the result of getRoot.
   */
  public static LayoutFilePickerAppbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_file_picker_appbar, parent);
    return bind(parent);
  }
}
