/*
 * Gives typed access to the fragment_tasks layout: a FrameLayout root containing an ErrorLayout
 * for the empty state, a loading ProgressBar and the RecyclerView list. inflate creates the views
 * and delegates to bind. bind resolves the three children in a fixed order and throws, naming the
 * first one that is missing.
 */
package com.jallevo.ui.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.tasks.R;
import com.jallevo.widget.ErrorLayout;

public final class FragmentTasksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorLayout empty;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView monitorListView;

  private FragmentTasksBinding(@NonNull FrameLayout rootView, @NonNull ErrorLayout empty,
      @NonNull ProgressBar loading, @NonNull RecyclerView monitorListView) {
    this.rootView = rootView;
    this.empty = empty;
    this.loading = loading;
    this.monitorListView = monitorListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it separately when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty-state view is looked up by the framework ID android.R.id.empty rather than an
      // app ID, so the layout must declare it under that ID.
      id = android.R.id.empty;
      ErrorLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.monitor_list_view;
      RecyclerView monitorListView = ViewBindings.findChildViewById(rootView, id);
      if (monitorListView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. The lookups run first, so a missing child is
      // reported before a wrong root type.
      return new FragmentTasksBinding((FrameLayout) rootView, empty, loading, monitorListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
