/*
 * Gives typed access to the item_background_task_3line row. It is a ConstraintLayout holding a
 * file name, details text, file icon and thumbnail, a task-type badge, a progress bar with its
 * percentage, a time-left estimate and an overflow ActionMenuView. inflate creates the row and
 * passes it to bind. bind finds all nine children by ID before building the binding, so no binding
 * ever exists with a view missing.
 */
package com.jallevo.ui.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.tasks.R;

public final class ItemBackgroundTask3lineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final ImageView fileThumbnail;

  @NonNull
  public final TextView filename;

  @NonNull
  public final ActionMenuView moreOptionsButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final ImageView taskTypeBadge;

  @NonNull
  public final TextView timeLeftEstimate;

  /**
   * Private, so bind is the only way to create one, and it calls this only after every view has
   * been found.
   */
  private ItemBackgroundTask3lineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView details, @NonNull ImageView fileIcon, @NonNull ImageView fileThumbnail,
      @NonNull TextView filename, @NonNull ActionMenuView moreOptionsButton,
      @NonNull ProgressBar progressBar, @NonNull TextView progressPercent,
      @NonNull ImageView taskTypeBadge, @NonNull TextView timeLeftEstimate) {
    this.rootView = rootView;
    this.details = details;
    this.fileIcon = fileIcon;
    this.fileThumbnail = fileThumbnail;
    this.filename = filename;
    this.moreOptionsButton = moreOptionsButton;
    this.progressBar = progressBar;
    this.progressPercent = progressPercent;
    this.taskTypeBadge = taskTypeBadge;
    this.timeLeftEstimate = timeLeftEstimate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundTask3lineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundTask3lineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only lends its layout params. The row is added manually
    // when attachToParent is true, and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.item_background_task_3line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundTask3lineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the field declarations, and id is updated before each one
    // so the error path can name the first view not found. Example: for a layout lacking
    // progressPercent, details through progressBar are found, the block breaks with id equal to
    // R.id.progressPercent, and the exception message carries that resource's name.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.fileThumbnail;
      ImageView fileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (fileThumbnail == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.moreOptionsButton;
      ActionMenuView moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressPercent;
      TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.taskTypeBadge;
      ImageView taskTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeBadge == null) {
        break missingId;
      }

      id = R.id.timeLeftEstimate;
      TextView timeLeftEstimate = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftEstimate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all nine
      // views have been found.
      return new ItemBackgroundTask3lineBinding((ConstraintLayout) rootView, details, fileIcon,
          fileThumbnail, filename, moreOptionsButton, progressBar, progressPercent, taskTypeBadge,
          timeLeftEstimate);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. An ID the
    // resources do not know would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
