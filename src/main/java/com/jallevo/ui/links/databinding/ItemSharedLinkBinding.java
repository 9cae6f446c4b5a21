/*
 * Binds the views of one shared-link list row to typed fields: a ConstraintLayout with name and
 * detail text plus thumbnail, icon, options and selection images. inflate builds the row from its
 * layout resource and hands it to bind. bind must find all ten child views by id before the
 * private constructor stores them. The fields are final, so a binding always refers to the views
 * it was built with.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevo.ui.links.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSharedLinkBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView details;

  public final ImageView detailsIcon;

  public final ImageView expirationDateIcon;

  public final ImageView linkIcon;

  public final TextView linkName;

  public final ImageView linkThumbnail;

  public final ImageView options;

  public final ImageView passwordProtectionIcon;

  public final ImageView selectionIndicator;

  public final ImageView uploadAccessIcon;

  /**
   * Inflates without a parent, so the root gets no layout params from a container; this is the
   * same as the three-argument form with null and false.
   */
  public static ItemSharedLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSharedLinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is always inflated detached and added afterwards; passing attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.item_shared_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemSharedLinkBinding(ConstraintLayout rootView, TextView details, ImageView detailsIcon,
      ImageView expirationDateIcon, ImageView linkIcon, TextView linkName, ImageView linkThumbnail,
      ImageView options, ImageView passwordProtectionIcon, ImageView selectionIndicator,
      ImageView uploadAccessIcon) {
    this.rootView = rootView;
    this.details = details;
    this.detailsIcon = detailsIcon;
    this.expirationDateIcon = expirationDateIcon;
    this.linkIcon = linkIcon;
    this.linkName = linkName;
    this.linkThumbnail = linkThumbnail;
    this.options = options;
    this.passwordProtectionIcon = passwordProtectionIcon;
    this.selectionIndicator = selectionIndicator;
    this.uploadAccessIcon = uploadAccessIcon;
  }

  /**
   * Looks up the ten children in a fixed order and stops at the first absent one. If several are
   * missing, only the earliest appears in the exception; for example details is named ahead of
   * linkName.
   */
  public static ItemSharedLinkBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.details;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when nothing matches, and that null triggers the break.
      TextView details = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.detailsIcon;
      ImageView detailsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailsIcon == null) {
        break missingId;
      }

      id = R.id.expirationDateIcon;
      ImageView expirationDateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expirationDateIcon == null) {
        break missingId;
      }

      id = R.id.linkIcon;
      ImageView linkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.linkName;
      TextView linkName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkName == null) {
        break missingId;
      }

      id = R.id.linkThumbnail;
      ImageView linkThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkThumbnail == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.passwordProtectionIcon;
      ImageView passwordProtectionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (passwordProtectionIcon == null) {
        break missingId;
      }

      id = R.id.selectionIndicator;
      ImageView selectionIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      id = R.id.uploadAccessIcon;
      ImageView uploadAccessIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uploadAccessIcon == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new ItemSharedLinkBinding((ConstraintLayout) rootView, details, detailsIcon, expirationDateIcon, linkIcon, linkName, linkThumbnail, options, passwordProtectionIcon, selectionIndicator, uploadAccessIcon);
    }
    // getResourceName turns the id left over from the failed step into its package:type/entry
    // name, so the message ends with something like id/options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
