package com.jallevo.ui.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.ui.notifications.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is the progress bar itself; both fields refer to the same view.
 */
public final class LayoutToolbarProgressIndeterminateBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar toolbarLoadingIndicator;

  private LayoutToolbarProgressIndeterminateBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar toolbarLoadingIndicator) {
    this.rootView = rootView;
    this.toolbarLoadingIndicator = toolbarLoadingIndicator;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarProgressIndeterminateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarProgressIndeterminateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_progress_indeterminate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarProgressIndeterminateBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here; a root that is not a ProgressBar throws ClassCastException.
    ProgressBar toolbarLoadingIndicator = (ProgressBar) rootView;

    return new LayoutToolbarProgressIndeterminateBinding((ProgressBar) rootView,
        toolbarLoadingIndicator);
  }
}
