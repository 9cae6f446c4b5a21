/*
 * Binds the files grid layout. Its ConstraintLayout root doubles as the files container and holds
 * an empty-state view, the file list, a loading indicator and an out-of-sync banner. inflate
 * creates the root detached, attaches it if asked, then binds it. bind resolves the four child
 * views by id and throws with the name of the first id it cannot find.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.ui.files.R;
import com.jallevo.widget.BannerLayout;
import com.jallevo.widget.ErrorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFilesGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorLayout emptyState;

  /**
   * Refers to the same object as rootView, so changes made through it affect the root of the whole
   * layout.
   */
  @NonNull
  public final ConstraintLayout filesContainer;

  @NonNull
  public final RecyclerView filesListView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final BannerLayout outOfSyncBanner;

  private FragmentFilesGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorLayout emptyState, @NonNull ConstraintLayout filesContainer,
      @NonNull RecyclerView filesListView, @NonNull ProgressBar loadingIndicator,
      @NonNull BannerLayout outOfSyncBanner) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.filesContainer = filesContainer;
    this.filesListView = filesListView;
    this.loadingIndicator = loadingIndicator;
    this.outOfSyncBanner = outOfSyncBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout root, so bind receives the ConstraintLayout that also
    // becomes filesContainer.
    View root = inflater.inflate(R.layout.fragment_files_grid, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesGridBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // No id is assigned for filesContainer, so a failure can report only one of the four looked-up
    // ids.
    missingId: {
      id = R.id.emptyState;
      ErrorLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // The root view itself is the files container.
      ConstraintLayout filesContainer = (ConstraintLayout) rootView;

      id = R.id.filesListView;
      RecyclerView filesListView = ViewBindings.findChildViewById(rootView, id);
      if (filesListView == null) {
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

      // Both values are the same ConstraintLayout; a root of another type would already have
      // failed at the earlier filesContainer cast.
      return new FragmentFilesGridBinding((ConstraintLayout) rootView, emptyState, filesContainer,
          filesListView, loadingIndicator, outOfSyncBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
