/*
 * Gives typed access to the cloud-entry details screen layout, whose root is a CoordinatorLayout.
 * Both inflate overloads create the layout without attaching it, optionally add it to a parent,
 * and hand the new root to bind. bind looks up nine required children by id. It either returns a
 * binding holding them or throws with the resource name of the first one missing.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.jallevo.ui.files.R;
import com.jallevo.widget.ErrorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCloudEntryDetailsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final ImageView largeFileIcon;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private FragmentCloudEntryDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollView contentScroll, @NonNull ErrorLayout errorLayout,
      @NonNull ImageView fileIcon, @NonNull ImageView largeFileIcon,
      @NonNull ProgressBar loadingIndicator, @NonNull ImageView thumb,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentScroll = contentScroll;
    this.errorLayout = errorLayout;
    this.fileIcon = fileIcon;
    this.largeFileIcon = largeFileIcon;
    this.loadingIndicator = loadingIndicator;
    this.thumb = thumb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent, so the root's layout_ attributes from the XML have no parent to turn them
   * into layout params, and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentCloudEntryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudEntryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, while the
    // returned view stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cloud_entry_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudEntryDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each id is assigned before its lookup, so breaking out leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.largeFileIcon;
      ImageView largeFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (largeFileIcon == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; a different root type throws
      // ClassCastException here.
      return new FragmentCloudEntryDetailsBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, contentScroll, errorLayout, fileIcon, largeFileIcon, loadingIndicator,
          thumb, toolbar);
    }
    // The resource name makes the error point at the layout id rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
