/*
 * Binds the item_cloud_entry_grid layout, a ConstraintLayout that shows one entry as a grid cell
 * with a name, details, an icon, a thumbnail, favourite and offline indicators, a selection
 * indicator and an options button. inflate passes the inflated root to bind, which checks nine
 * children in a fixed order and builds the binding only when all are present. Its fields mirror
 * ItemCloudEntryListBinding, except that it adds a Space named guideline and types options as
 * ImageButton instead of ImageView.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevo.ui.files.R;
import com.jallevo.widget.OfflineAccessIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCloudEntryGridBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; another root class throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TextView details;

  public final ImageView favouriteIndicatorView;

  public final ImageView fileIcon;

  public final ImageView fileThumbnail;

  public final TextView filename;

  /**
   * A Space, yet bind still requires it; a layout without this ID fails binding like any missing
   * visible child.
   */
  public final Space guideline;

  public final OfflineAccessIndicatorView offlineAccessView;

  /**
   * ImageButton here, unlike the list item where the same ID is bound as ImageView; a layout using
   * a plain ImageView under this ID makes the cast in bind fail.
   */
  public final ImageButton options;

  public final ImageView selectionIndicator;

  public static ItemCloudEntryGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCloudEntryGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Inflates without attaching so the returned view is the ConstraintLayout root; when a parent
    // is given it still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_cloud_entry_grid, parent, false);
    if (attachToRoot) {
      // Needs a non-null parent whenever attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemCloudEntryGridBinding(ConstraintLayout rootView, TextView details,
      ImageView favouriteIndicatorView, ImageView fileIcon, ImageView fileThumbnail,
      TextView filename, Space guideline, OfflineAccessIndicatorView offlineAccessView,
      ImageButton options, ImageView selectionIndicator) {
    this.rootView = rootView;
    this.details = details;
    this.favouriteIndicatorView = favouriteIndicatorView;
    this.fileIcon = fileIcon;
    this.fileThumbnail = fileThumbnail;
    this.filename = filename;
    this.guideline = guideline;
    this.offlineAccessView = offlineAccessView;
    this.options = options;
    this.selectionIndicator = selectionIndicator;
  }

  public static ItemCloudEntryGridBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Setting id before every lookup keeps the failing ID in id when a break leaves the block.
      id = R.id.details;
      TextView details = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      id = R.id.favouriteIndicatorView;
      ImageView favouriteIndicatorView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favouriteIndicatorView == null) {
        break missingId;
      }
      id = R.id.fileIcon;
      ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }
      id = R.id.fileThumbnail;
      ImageView fileThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileThumbnail == null) {
        break missingId;
      }
      id = R.id.filename;
      TextView filename = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }
      id = R.id.guideline;
      // A wrong view class under this ID throws ClassCastException, not the missing-view
      // NullPointerException.
      Space guideline = (Space) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }
      id = R.id.offlineAccessView;
      OfflineAccessIndicatorView offlineAccessView = (OfflineAccessIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (offlineAccessView == null) {
        break missingId;
      }
      id = R.id.options;
      ImageButton options = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }
      id = R.id.selectionIndicator;
      ImageView selectionIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }
      // Reached only after all nine lookups returned non-null views, so every public field of the
      // new binding is set.
      return new ItemCloudEntryGridBinding((ConstraintLayout) rootView, details,
          favouriteIndicatorView, fileIcon, fileThumbnail, filename, guideline, offlineAccessView,
          options, selectionIndicator);
    }
    // For example, if the first five views are found but guideline is missing, the message names
    // R.id.guideline, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
