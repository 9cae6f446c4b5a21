/*
 * Holds typed, non-null references to the five required views of the fragment_list_file_requests
 * layout under a CoordinatorLayout root. The inflate overloads build the view tree and pass its
 * root to bind. bind resolves each child by id and either returns a fully populated binding or
 * throws for the first id that is absent.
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
public final class FragmentListFileRequestsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView bottomMenu;

  @NonNull
  public final ErrorLayout emptyState;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final BannerLayout outOfSyncBanner;

  @NonNull
  public final RecyclerView requestsListView;

  private FragmentListFileRequestsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView bottomMenu, @NonNull ErrorLayout emptyState,
      @NonNull ProgressBar loadingIndicator, @NonNull BannerLayout outOfSyncBanner,
      @NonNull RecyclerView requestsListView) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.emptyState = emptyState;
    this.loadingIndicator = loadingIndicator;
    this.outOfSyncBanner = outOfSyncBanner;
    this.requestsListView = requestsListView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListFileRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFileRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_file_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFileRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null. Checks run in field order: bottomMenu,
    // emptyState, loadingIndicator, outOfSyncBanner, requestsListView. If both emptyState and
    // requestsListView are missing, only emptyState is reported.
    missingId: {
      id = R.id.bottomMenu;
      // findChildViewById is generic, so if a view with this id exists but is not a
      // FragmentContainerView, the assignment throws ClassCastException instead of the
      // missing-view exception.
      FragmentContainerView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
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

      id = R.id.requestsListView;
      RecyclerView requestsListView = ViewBindings.findChildViewById(rootView, id);
      if (requestsListView == null) {
        break missingId;
      }

      return new FragmentListFileRequestsBinding((CoordinatorLayout) rootView, bottomMenu,
          emptyState, loadingIndicator, outOfSyncBanner, requestsListView);
    }
    // getResourceName turns the int id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
