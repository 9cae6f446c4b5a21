/*
 * Binds the photos preview layout, giving typed fields for its action menu, two progress bars,
 * slide RecyclerView and toolbar. inflate creates a FrameLayout-rooted tree, optionally adds it to
 * a parent, and hands the root to bind. bind looks up each child in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallevo.R;

public final class FragmentPhotosPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionMenuView actions;

  /**
   * A separate view from loadingIndicator with its own ID; bind requires both to be present.
   */
  @NonNull
  public final ProgressBar indexerLoadingIndicator;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView slideContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPhotosPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ActionMenuView actions, @NonNull ProgressBar indexerLoadingIndicator,
      @NonNull ProgressBar loadingIndicator, @NonNull RecyclerView slideContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actions = actions;
    this.indexerLoadingIndicator = indexerLoadingIndicator;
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
  public static FragmentPhotosPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotosPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root, and the parent is used only for
    // layout parameters until addView attaches it below.
    View root = inflater.inflate(R.layout.fragment_photos_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotosPreviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is set ahead of each lookup. For example, if indexer_loading_indicator is missing, the
    // break happens with id still set to it, and loading_indicator and the later views are never
    // searched.
    missingId: {
      id = R.id.actions;
      ActionMenuView actions = rootView.findViewById(id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.indexer_loading_indicator;
      ProgressBar indexerLoadingIndicator = rootView.findViewById(id);
      if (indexerLoadingIndicator == null) {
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

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentPhotosPreviewBinding((FrameLayout) rootView, actions,
          indexerLoadingIndicator, loadingIndicator, slideContainer, toolbar);
    }
    // Only a break reaches here; the resource name turns the integer id into a readable identifier
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
