/*
 * Binds the fragment_list_file_collections layout, a CoordinatorLayout root with four required
 * views: a RecyclerView, an ErrorLayout, a ProgressBar and a BannerLayout. The static inflate
 * methods inflate the layout and pass the root to bind, which looks up the four ids in order. bind
 * either hands the views to the private constructor or throws a NullPointerException with the
 * first missing id's name.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.audio.R;
import com.jallevo.widget.BannerLayout;
import com.jallevo.widget.ErrorLayout;

public final class FragmentListFileCollectionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView collectionsListView;

  @NonNull
  public final ErrorLayout emptyState;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final BannerLayout outOfSyncBanner;

  /**
   * Reached only from bind after every lookup has succeeded, so no field is ever null.
   */
  private FragmentListFileCollectionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView collectionsListView, @NonNull ErrorLayout emptyState,
      @NonNull ProgressBar loadingIndicator, @NonNull BannerLayout outOfSyncBanner) {
    this.rootView = rootView;
    this.collectionsListView = collectionsListView;
    this.emptyState = emptyState;
    this.loadingIndicator = loadingIndicator;
    this.outOfSyncBanner = outOfSyncBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is returned free of any container.
   */
  @NonNull
  public static FragmentListFileCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFileCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_file_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFileCollectionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // id is reassigned before each lookup so the throw after the block knows which one failed. If
    // only outOfSyncBanner is absent, the first three succeed and the message names
    // outOfSyncBanner.
    missingId: {
      id = R.id.collectionsListView;
      // The found view is cast to RecyclerView on assignment, so a view with this id but another
      // class throws ClassCastException rather than breaking out.
      RecyclerView collectionsListView = ViewBindings.findChildViewById(rootView, id);
      if (collectionsListView == null) {
        break missingId;
      }

      id = R.id.emptyState;
      ErrorLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.outOfSyncBanner;
      BannerLayout outOfSyncBanner = ViewBindings.findChildViewById(rootView, id);
      if (outOfSyncBanner == null) {
        break missingId;
      }

      return new FragmentListFileCollectionsBinding((CoordinatorLayout) rootView,
          collectionsListView, emptyState, loadingIndicator, outOfSyncBanner);
    }
    // getResourceName gives the full resource name of the failing id, so the message is readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
