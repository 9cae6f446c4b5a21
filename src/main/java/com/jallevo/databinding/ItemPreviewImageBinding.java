/*
 * Holds the views of the item_preview_image layout: a FrameLayout root with an error layout, a
 * progress bar, a PhotoView and a SubsamplingScaleImageView. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves the four children by ID, in the order they are
 * declared, and throws on the first one that is absent. The binding exposes two separate image
 * widgets from the same tree and does not decide which one is shown.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.jallevo.R;
import com.jallevo.widget.ErrorLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemPreviewImageBinding {
  private final FrameLayout rootView;

  public final ErrorLayout errorLayout;

  public final ProgressBar loadingIndicator;

  public final PhotoView photoView;

  public final SubsamplingScaleImageView scalingImageView;

  private ItemPreviewImageBinding(FrameLayout rootView, ErrorLayout errorLayout,
      ProgressBar loadingIndicator, PhotoView photoView,
      SubsamplingScaleImageView scalingImageView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingIndicator = loadingIndicator;
    this.photoView = photoView;
    this.scalingImageView = scalingImageView;
  }

  public View getRoot() {
    return getRootView();
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  public static ItemPreviewImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is attached by addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPreviewImageBinding bind(View rootView) {
    int id;
    // The ID is assigned before each lookup, so after a break, id is the resource whose view was
    // not found. For example, a layout without scalingImageView passes the first three checks and
    // then reports R.id.scalingImageView.
    missingId: {
      id = R.id.errorLayout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.scalingImageView;
      SubsamplingScaleImageView scalingImageView = ViewBindings.findChildViewById(rootView, id);
      if (scalingImageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a view tree with a different root type throws
      // ClassCastException here rather than a missing-ID error.
      return new ItemPreviewImageBinding((FrameLayout) rootView, errorLayout, loadingIndicator,
          photoView, scalingImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
