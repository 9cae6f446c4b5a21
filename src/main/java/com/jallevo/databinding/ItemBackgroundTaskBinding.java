/*
 * Binds a list item layout for a background task. It gives typed access to the filename and
 * details texts, file icon, rounded thumbnail, progress bar and percent text, selection indicator
 * and task type badge. inflate builds the ConstraintLayout-rooted item, attaching it only when
 * asked, and bind resolves all eight children in a fixed order before the constructor stores them.
 * A missing child stops binding with a NullPointerException naming its ID, so a changed layout
 * fails at bind rather than later when a field is used.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallevo.R;

public final class ItemBackgroundTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView fileIcon;

  /**
   * Typed as the makeramen RoundedImageView, so the view with this ID must be that class.
   * findViewById returns a generic type, so a view of another class surfaces as a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundedImageView fileThumbnail;

  @NonNull
  public final TextView filename;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final ImageView selectionIndicator;

  @NonNull
  public final ImageView taskTypeBadge;

  private ItemBackgroundTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView details,
      @NonNull ImageView fileIcon, @NonNull RoundedImageView fileThumbnail,
      @NonNull TextView filename, @NonNull ProgressBar progressBar,
      @NonNull TextView progressPercent, @NonNull ImageView selectionIndicator,
      @NonNull ImageView taskTypeBadge) {
    this.rootView = rootView;
    this.details = details;
    this.fileIcon = fileIcon;
    this.fileThumbnail = fileThumbnail;
    this.filename = filename;
    this.progressBar = progressBar;
    this.progressPercent = progressPercent;
    this.selectionIndicator = selectionIndicator;
    this.taskTypeBadge = taskTypeBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; the parent only provides layout
    // parameters, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_background_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundTaskBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The eight lookups run in field order. For example, if progressPercent is absent, the first
    // five succeed, id becomes R.id.progressPercent, the break exits, and selectionIndicator and
    // taskTypeBadge are never looked up.
    missingId: {
      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = rootView.findViewById(id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.fileThumbnail;
      RoundedImageView fileThumbnail = rootView.findViewById(id);
      if (fileThumbnail == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = rootView.findViewById(id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressPercent;
      TextView progressPercent = rootView.findViewById(id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.selectionIndicator;
      ImageView selectionIndicator = rootView.findViewById(id);
      if (selectionIndicator == null) {
        break missingId;
      }

      id = R.id.taskTypeBadge;
      ImageView taskTypeBadge = rootView.findViewById(id);
      if (taskTypeBadge == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemBackgroundTaskBinding((ConstraintLayout) rootView, details, fileIcon,
          fileThumbnail, filename, progressBar, progressPercent, selectionIndicator, taskTypeBadge);
    }
    // Reached only by a break; the resource name makes the missing ID readable in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
