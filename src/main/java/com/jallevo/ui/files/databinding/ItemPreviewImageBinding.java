/*
 * Holds typed references to the image preview layout, a FrameLayout root with an error view, a
 * progress bar, a PhotoView and a SubsamplingScaleImageView. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up each child by ID and builds the binding only when
 * all four are present.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.jallevo.ui.files.R;
import com.jallevo.widget.ErrorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPreviewImageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ErrorLayout errorLayout;

  public final ProgressBar loadingIndicator;

  public final PhotoView photoView;

  public final SubsamplingScaleImageView scalingImageView;

  /**
   * Passes a null parent, so the root is left detached and no container supplies its layout
   * params.
   */
  public static ItemPreviewImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root; a non-null parent
    // only shapes layout params. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemPreviewImageBinding(FrameLayout rootView, ErrorLayout errorLayout,
      ProgressBar loadingIndicator, PhotoView photoView,
      SubsamplingScaleImageView scalingImageView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingIndicator = loadingIndicator;
    this.photoView = photoView;
    this.scalingImageView = scalingImageView;
  }

  /**
   * IDs are checked in a fixed order and the method stops at the first missing one. If both
   * photoView and scalingImageView are absent, the exception names photoView. A root that is not a
   * FrameLayout throws ClassCastException, but only after all four lookups succeed.
   */
  public static ItemPreviewImageBinding bind(View rootView) {
    // 'id' holds the view being looked up, so the error names the one that is missing.
    int id;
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

      return new ItemPreviewImageBinding((FrameLayout) rootView, errorLayout, loadingIndicator,
          photoView, scalingImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
