/*
 * Binds the initial sync dialog layout to typed fields. inflate builds the view tree from
 * R.layout.initial_sync_dialog, and bind then looks up six child views by id and wraps them
 * together with the root. Lookup fails fast: the first missing view raises NullPointerException
 * naming its resource, so a layout edit that drops or renames one of these ids breaks binding at
 * runtime.
 */
package com.jallevo.ui.initialsync.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallevo.ui.initialsync.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InitialSyncDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView cloudLoading;

  public final ProgressBar cloudProgress;

  public final TextView message;

  public final ProgressBar progressBar;

  public final TextView progressPercent;

  public final TextView title;

  private InitialSyncDialogBinding(RelativeLayout rootView,
      ImageView cloudLoading, ProgressBar cloudProgress,
      TextView message, ProgressBar progressBar,
      TextView progressPercent, TextView title) {
    this.rootView = rootView;
    this.cloudLoading = cloudLoading;
    this.cloudProgress = cloudProgress;
    this.message = message;
    this.progressBar = progressBar;
    this.progressPercent = progressPercent;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static InitialSyncDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static InitialSyncDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.initial_sync_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InitialSyncDialogBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cloud_loading;
      ImageView cloudLoading = ViewBindings.findChildViewById(rootView, id);
      if (cloudLoading == null) {
        break missingId;
      }

      id = R.id.cloud_progress;
      ProgressBar cloudProgress = ViewBindings.findChildViewById(rootView, id);
      if (cloudProgress == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new InitialSyncDialogBinding((RelativeLayout) rootView, cloudLoading, cloudProgress,
          message, progressBar, progressPercent, title);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that id into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
