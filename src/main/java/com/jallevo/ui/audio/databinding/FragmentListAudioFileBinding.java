/*
 * Binds the fragment_list_audio_file layout: a ConstraintLayout root with six required views. Two
 * of them are ProgressBars (changeProgress and loadingIndicator), and the rest are an ErrorLayout,
 * a BannerLayout, a RecyclerView and a FragmentContainerView. inflate builds the tree and calls
 * bind, which resolves the ids in declaration order, builds the binding only when all six exist,
 * and otherwise throws a NullPointerException naming the first missing id. The fields are public
 * and final, so a binding stays fixed to the views found at bind time, and a new tree needs a new
 * bind.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.audio.R;
import com.jallevo.widget.BannerLayout;
import com.jallevo.widget.ErrorLayout;

public final class FragmentListAudioFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * changeProgress and loadingIndicator share a type but are separate views with separate ids;
   * swapping their ids in the layout would swap the fields with no error.
   */
  @NonNull
  public final ProgressBar changeProgress;

  @NonNull
  public final ErrorLayout emptyState;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final BannerLayout outOfSyncBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FragmentContainerView selectionMenuContainer;

  /**
   * Only bind calls this, so the argument order in bind's return must match this parameter order.
   * The two ProgressBar parameters have the same type, so a swap between them would compile
   * without complaint.
   */
  private FragmentListAudioFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar changeProgress, @NonNull ErrorLayout emptyState,
      @NonNull ProgressBar loadingIndicator, @NonNull BannerLayout outOfSyncBanner,
      @NonNull RecyclerView recyclerView,
      @NonNull FragmentContainerView selectionMenuContainer) {
    this.rootView = rootView;
    this.changeProgress = changeProgress;
    this.emptyState = emptyState;
    this.loadingIndicator = loadingIndicator;
    this.outOfSyncBanner = outOfSyncBanner;
    this.recyclerView = recyclerView;
    this.selectionMenuContainer = selectionMenuContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the returned root is detached and the caller adds it; with true,
   * parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentListAudioFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_audio_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListAudioFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each check breaks out with id left on the failing view. If selectionMenuContainer is the
    // only absent view, all five earlier lookups succeed and the message names
    // selectionMenuContainer.
    missingId: {
      id = R.id.changeProgress;
      ProgressBar changeProgress = ViewBindings.findChildViewById(rootView, id);
      if (changeProgress == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectionMenuContainer;
      FragmentContainerView selectionMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionMenuContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six lookups, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentListAudioFileBinding((ConstraintLayout) rootView, changeProgress,
          emptyState, loadingIndicator, outOfSyncBanner, recyclerView, selectionMenuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
