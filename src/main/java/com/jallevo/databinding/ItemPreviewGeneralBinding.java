/*
 * Holds the views of the item_preview_general layout: a ConstraintLayout root with an error
 * layout, an image, a progress bar and a name text. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up each child by ID in a fixed order and either builds the
 * binding or throws, naming the first ID it did not find. All fields are final and set once, so a
 * binding stays tied to one inflated view tree.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevo.R;
import com.jallevo.widget.ErrorLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemPreviewGeneralBinding {
  private final ConstraintLayout rootView;

  public final ErrorLayout errorLayout;

  public final ImageView image;

  public final ProgressBar loadingIndicator;

  public final TextView name;

  private ItemPreviewGeneralBinding(ConstraintLayout rootView, ErrorLayout errorLayout,
      ImageView image, ProgressBar loadingIndicator, TextView name) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.image = image;
    this.loadingIndicator = loadingIndicator;
    this.name = name;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ItemPreviewGeneralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPreviewGeneralBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view; adding is done separately below, so passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_preview_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPreviewGeneralBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view; for example, if errorLayout is found but image is not, the message names R.id.image.
    missingId: {
      id = R.id.errorLayout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemPreviewGeneralBinding((ConstraintLayout) rootView, errorLayout, image,
          loadingIndicator, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
