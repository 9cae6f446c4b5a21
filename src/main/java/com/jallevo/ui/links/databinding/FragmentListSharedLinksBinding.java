/*
 * Holds typed, non-null references to the five required views of the fragment_list_shared_links
 * layout: a bottom menu container, an empty-state layout, the links list, a progress bar and a
 * banner. The inflate overloads produce the view tree and delegate to bind. bind either returns a
 * binding whose fields are all set or throws before any binding exists, so callers never see one
 * that is only partly filled.
 */
package com.jallevo.ui.links.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.ui.links.R;
import com.jallevo.widget.BannerLayout;
import com.jallevo.widget.ErrorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressLint({"NonConstantResourceId", "UnknownNullness"})
public final class FragmentListSharedLinksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView bottomMenu;

  @NonNull
  public final ErrorLayout emptyState;

  @NonNull
  public final RecyclerView linksListView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final BannerLayout outOfSyncBanner;

  private FragmentListSharedLinksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView bottomMenu, @NonNull ErrorLayout emptyState,
      @NonNull RecyclerView linksListView, @NonNull ProgressBar loadingIndicator,
      @NonNull BannerLayout outOfSyncBanner) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.emptyState = emptyState;
    this.linksListView = linksListView;
    this.loadingIndicator = loadingIndicator;
    this.outOfSyncBanner = outOfSyncBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view instance that was passed to bind, typed as CoordinatorLayout rather
    // than plain View.
    return rootView;
  }

  @NonNull
  public static FragmentListSharedLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSharedLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false for attaching whatever the caller passed; attaching is done
    // separately below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_list_shared_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSharedLinksBinding bind(@NonNull View rootView) {
    // Records the current lookup's id before each search, so the error path after the block can
    // report which view was missing.
    int id;
    missingId: {
      id = R.id.bottomMenu;
      FragmentContainerView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.emptyState;
      ErrorLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.linksListView;
      RecyclerView linksListView = ViewBindings.findChildViewById(rootView, id);
      if (linksListView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.outOfSyncBanner;
      // Last check. Reaching the constructor means all five lookups returned non-null views.
      BannerLayout outOfSyncBanner = ViewBindings.findChildViewById(rootView, id);
      if (outOfSyncBanner == null) {
        break missingId;
      }

      return new FragmentListSharedLinksBinding((CoordinatorLayout) rootView, bottomMenu, emptyState,
          linksListView, loadingIndicator, outOfSyncBanner);
    }
    // On any missing view the result is a NullPointerException whose message ends with that id's
    // resource name, for example the name of R.id.linksListView when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
