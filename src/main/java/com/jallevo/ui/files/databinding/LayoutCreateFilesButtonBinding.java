/*
 * Binds a layout whose views are inflated straight into a caller's parent and exposes its
 * ExtendedFloatingActionButton. The parent itself becomes the binding's root.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jallevo.ui.files.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCreateFilesButtonBinding implements ViewBinding {
  private final View rootView;

  public final ExtendedFloatingActionButton mainActionFab;

  private LayoutCreateFilesButtonBinding(View rootView,
      ExtendedFloatingActionButton mainActionFab) {
    this.rootView = rootView;
    this.mainActionFab = mainActionFab;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView is taken as a plain View with no cast. It works whether it is the parent filled by
   * inflate or any other container that holds the button.
   */
  public static LayoutCreateFilesButtonBinding bind(View rootView) {
    // 'id' holds the view being looked up, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.mainActionFab;
      ExtendedFloatingActionButton mainActionFab = ViewBindings.findChildViewById(rootView, id);
      if (mainActionFab == null) {
        break missingId;
      }

      return new LayoutCreateFilesButtonBinding(rootView, mainActionFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Parent is required because the two-argument inflate attaches the layout's views to it. bind
   * then searches the parent, so getRoot returns the parent rather than a view created here. No
   * overload leaves the views detached.
   */
  public static LayoutCreateFilesButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_create_files_button, parent);
    return bind(parent);
  }
}
