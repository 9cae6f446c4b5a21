/*
 * Gives typed access to the two fragment containers of the fragment_photos_gallery_container
 * layout, whose root is a CoordinatorLayout. inflate inflates the layout detached, adds it to the
 * parent only on request, and hands the root to bind. bind finds both containers by id and throws,
 * naming the first missing one. A constructed binding therefore never holds a null container.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.jallevo.googleplay.R;

public final class FragmentPhotosGalleryContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FragmentContainerView previewContainer;

  private FragmentPhotosGalleryContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView container,
      @NonNull FragmentContainerView previewContainer) {
    this.rootView = rootView;
    this.container = container;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosGalleryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotosGalleryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. With attachToParent true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_photos_gallery_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotosGalleryContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // container is searched first, so if both ids are missing the message names container.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FragmentContainerView previewContainer = rootView.findViewById(id);
      if (previewContainer == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a CoordinatorLayout throws
      // ClassCastException after both lookups pass.
      return new FragmentPhotosGalleryContainerBinding((CoordinatorLayout) rootView, container,
          previewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
