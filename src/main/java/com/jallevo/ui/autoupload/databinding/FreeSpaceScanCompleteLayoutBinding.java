/*
 * Wraps an inflated free-space-scan-complete layout and holds typed references to its two buttons,
 * its image, its three text views and an optional guideline, so callers avoid repeated id lookups.
 * Both inflate overloads end in bind. bind resolves each child by id under the root and builds the
 * instance through the private constructor. It requires every view except the guideline and throws
 * with the name of the first missing id. The root must be a ConstraintLayout.
 */
package com.jallevo.ui.autoupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.jallevo.ui.autoupload.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FreeSpaceScanCompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final Button freeUpStorageButton;

  /**
   * The only nullable field: bind stores whatever the lookup returns, so callers must null-check
   * it before use.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView remainingTasksText;

  @NonNull
  public final TextView textViewDeleteFilesInfo;

  @NonNull
  public final TextView textViewDeleteFilesTitle;

  private FreeSpaceScanCompleteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRefresh, @NonNull Button freeUpStorageButton,
      @Nullable Guideline guideline, @NonNull ImageView image, @NonNull TextView remainingTasksText,
      @NonNull TextView textViewDeleteFilesInfo, @NonNull TextView textViewDeleteFilesTitle) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.freeUpStorageButton = freeUpStorageButton;
    this.guideline = guideline;
    this.image = image;
    this.remainingTasksText = remainingTasksText;
    this.textViewDeleteFilesInfo = textViewDeleteFilesInfo;
    this.textViewDeleteFilesTitle = textViewDeleteFilesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeSpaceScanCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach means no parent supplies layout params to the root;
    // the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeSpaceScanCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // from that parent. Attachment then happens explicitly below, and only when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.free_space_scan_complete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeSpaceScanCompleteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup writes its id into id before searching, so a break leaves id holding
    // the first view that was not found, and the code after the block reports that id.
    missingId: {
      id = R.id.buttonRefresh;
      Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.freeUpStorageButton;
      Button freeUpStorageButton = ViewBindings.findChildViewById(rootView, id);
      if (freeUpStorageButton == null) {
        break missingId;
      }

      // The guideline is optional and may be absent from some layout variants.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remainingTasksText;
      TextView remainingTasksText = ViewBindings.findChildViewById(rootView, id);
      if (remainingTasksText == null) {
        break missingId;
      }

      id = R.id.textViewDeleteFilesInfo;
      TextView textViewDeleteFilesInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteFilesInfo == null) {
        break missingId;
      }

      id = R.id.textViewDeleteFilesTitle;
      TextView textViewDeleteFilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteFilesTitle == null) {
        break missingId;
      }

      // The cast means binding a root that is not a ConstraintLayout throws ClassCastException,
      // even when all the children exist.
      return new FreeSpaceScanCompleteLayoutBinding((ConstraintLayout) rootView, buttonRefresh,
          freeUpStorageButton, guideline, image, remainingTasksText, textViewDeleteFilesInfo,
          textViewDeleteFilesTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, such as the package-qualified id/image entry when the image view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
