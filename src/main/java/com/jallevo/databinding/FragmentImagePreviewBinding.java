/*
 * Gives typed access to the image preview screen's menu, error layout, loading indicator, slide
 * RecyclerView and toolbar, all of which are required. Inflation produces a detached FrameLayout
 * root unless the caller asks for it to be attached. Every path ends in bind, which resolves the
 * children in a fixed order and throws on the first absent one before any binding is built.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallevo.R;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.MenuView;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MenuView actionsMenu;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView slideContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull MenuView actionsMenu, @NonNull ErrorLayout errorLayout,
      @NonNull ProgressBar loadingIndicator, @NonNull RecyclerView slideContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionsMenu = actionsMenu;
    this.errorLayout = errorLayout;
    this.loadingIndicator = loadingIndicator;
    this.slideContainer = slideContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the inflated root itself and the parent only
    // supplies layout parameters; the addView below attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is assigned just before every lookup, so the catch-all path below can name the view.
    // Views after the first missing one are never searched.
    missingId: {
      id = R.id.actionsMenu;
      MenuView actionsMenu = rootView.findViewById(id);
      if (actionsMenu == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ErrorLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.slideContainer;
      RecyclerView slideContainer = rootView.findViewById(id);
      if (slideContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new FragmentImagePreviewBinding((FrameLayout) rootView, actionsMenu, errorLayout,
          loadingIndicator, slideContainer, toolbar);
    }
    // Converts the stored integer into its full resource name, so a missing toolbar yields a
    // message ending in the toolbar's package:id/toolbar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
