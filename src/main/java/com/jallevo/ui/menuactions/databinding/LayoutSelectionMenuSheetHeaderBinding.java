/*
 * Gives typed access to a sheet header layout inside a ConstraintLayout: an action button, an
 * icon, a name text and a details text. Both inflate overloads funnel into bind. bind resolves the
 * four children by id and builds the binding only when all of them are present. Otherwise it
 * throws, naming the first child it could not find.
 */
package com.jallevo.ui.menuactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.menuactions.R;

public final class LayoutSelectionMenuSheetHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton action;

  public final TextView details;

  public final ImageView icon;

  public final TextView name;

  private LayoutSelectionMenuSheetHeaderBinding(ConstraintLayout rootView,
      ImageButton action, TextView details, ImageView icon,
      TextView name) {
    this.rootView = rootView;
    this.action = action;
    this.details = details;
    this.icon = icon;
    this.name = name;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container.
   */
  public static LayoutSelectionMenuSheetHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSelectionMenuSheetHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_selection_menu_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSelectionMenuSheetHeaderBinding bind(View rootView) {
    int id;
    // Children are checked in the order action, details, icon, name. On a miss, the break skips
    // construction and id still holds the absent child's id. For example, a layout that has every
    // child but icon reports icon, and name is never searched.
    missingId: {
      id = R.id.action;
      ImageButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new LayoutSelectionMenuSheetHeaderBinding((ConstraintLayout) rootView, action, details,
          icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
