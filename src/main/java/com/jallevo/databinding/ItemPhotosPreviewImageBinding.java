/*
 * Binds one preview page item holding a PhotoView, a loading indicator and an error layout inside
 * a FrameLayout root. inflate produces the item, adding it to the parent only on request. bind
 * resolves the three children in order, throwing a NullPointerException with the first missing
 * ID's resource name.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.jallevo.R;
import com.jallevo.widget.ErrorLayout;

public final class ItemPhotosPreviewImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorLayout errorLayout;

  /**
   * The layout must use a PhotoView under this ID; a view of another class makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final PhotoView image;

  @NonNull
  public final ProgressBar loadingIndicator;

  private ItemPhotosPreviewImageBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorLayout errorLayout, @NonNull PhotoView image,
      @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.image = image;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotosPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotosPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the item root; the parent only supplies layout
    // parameters, and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.item_photos_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotosPreviewImageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run errorLayout, image, then loading_indicator; if image is absent, id is left at
    // R.id.image and the loading indicator is never searched.
    missingId: {
      id = R.id.errorLayout;
      ErrorLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item's root is not a FrameLayout.
      return new ItemPhotosPreviewImageBinding((FrameLayout) rootView, errorLayout, image,
          loadingIndicator);
    }
    // Only a break reaches here; getResourceName turns the stored integer into the missing view's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
