/*
 * Binds the item_cloud_entry_list layout, a ConstraintLayout that shows one entry as a list row
 * with a name, details, an icon, a thumbnail, favourite and offline indicators, a selection
 * indicator and an options view. inflate passes the inflated root to bind, which checks eight
 * children in order and calls the private constructor only when all are found. It binds the same
 * IDs as ItemCloudEntryGridBinding except guideline, and types options as ImageView.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevo.ui.files.R;
import com.jallevo.widget.OfflineAccessIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCloudEntryListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts the root to that class, so another root class throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TextView details;

  public final ImageView favouriteIndicatorView;

  public final ImageView fileIcon;

  public final ImageView fileThumbnail;

  public final TextView filename;

  public final OfflineAccessIndicatorView offlineAccessView;

  /**
   * ImageView here, while the grid binding types the same ID as ImageButton; the cast in bind
   * works for either class because ImageButton extends ImageView.
   */
  public final ImageView options;

  public final ImageView selectionIndicator;

  public static ItemCloudEntryListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCloudEntryListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // The inflater never attaches here, so the return value is the layout root that bind expects,
    // whatever attachToRoot says.
    View root = inflater.inflate(R.layout.item_cloud_entry_list, parent, false);
    if (attachToRoot) {
      // Throws NullPointerException if attachToRoot is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemCloudEntryListBinding(ConstraintLayout rootView, TextView details,
      ImageView favouriteIndicatorView, ImageView fileIcon, ImageView fileThumbnail,
      TextView filename, OfflineAccessIndicatorView offlineAccessView, ImageView options,
      ImageView selectionIndicator) {
    this.rootView = rootView;
    this.details = details;
    this.favouriteIndicatorView = favouriteIndicatorView;
    this.fileIcon = fileIcon;
    this.fileThumbnail = fileThumbnail;
    this.filename = filename;
    this.offlineAccessView = offlineAccessView;
    this.options = options;
    this.selectionIndicator = selectionIndicator;
  }

  public static ItemCloudEntryListBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow the field order, details first, so the first missing ID in that order is
      // the one reported.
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
      id = R.id.offlineAccessView;
      OfflineAccessIndicatorView offlineAccessView = (OfflineAccessIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (offlineAccessView == null) {
        break missingId;
      }
      id = R.id.options;
      // The cast accepts any ImageView subclass, so a layout that declares an ImageButton here
      // still binds.
      ImageView options = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }
      id = R.id.selectionIndicator;
      ImageView selectionIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }
      // Runs only once all eight lookups are non-null, so a caller can use every field without a
      // null check.
      return new ItemCloudEntryListBinding((ConstraintLayout) rootView, details,
          favouriteIndicatorView, fileIcon, fileThumbnail, filename, offlineAccessView, options,
          selectionIndicator);
    }
    // For example, a row layout missing both options and selectionIndicator fails at options,
    // because that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
