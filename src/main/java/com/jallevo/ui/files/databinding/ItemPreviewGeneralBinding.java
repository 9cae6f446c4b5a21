/*
 * Binds the item_preview_general layout, a ConstraintLayout holding an image, a name, a loading
 * indicator and an error layout. inflate passes the inflated root to bind, which checks the four
 * children in order and builds the binding through the private constructor only if all are found.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevo.ui.files.R;
import com.jallevo.widget.ErrorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPreviewGeneralBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; another root class throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ErrorLayout errorLayout;

  public final ImageView image;

  public final ProgressBar loadingIndicator;

  public final TextView name;

  public static ItemPreviewGeneralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPreviewGeneralBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Not attaching during inflation keeps the return value as the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_preview_general, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemPreviewGeneralBinding(ConstraintLayout rootView, ErrorLayout errorLayout,
      ImageView image, ProgressBar loadingIndicator, TextView name) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.image = image;
    this.loadingIndicator = loadingIndicator;
    this.name = name;
  }

  public static ItemPreviewGeneralBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // errorLayout is checked first, so it is reported whenever it is missing, whatever else is
      // absent.
      id = R.id.errorLayout;
      ErrorLayout errorLayout = (ErrorLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // The resource ID is loading_indicator, with an underscore, but the field is
      // loadingIndicator.
      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed, so no field of the binding is null.
      return new ItemPreviewGeneralBinding((ConstraintLayout) rootView, errorLayout, image,
          loadingIndicator, name);
    }
    // For example, a layout with errorLayout and image but no loading_indicator fails here with id
    // set to R.id.loading_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
