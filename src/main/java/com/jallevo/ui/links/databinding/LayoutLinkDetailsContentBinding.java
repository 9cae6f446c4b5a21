/*
 * Binds the link-details panel, a LinearLayout of seven DetailsRowView rows: creation date,
 * download and upload access, expiration, URL, password protection and who has seen the link.
 * inflate creates the panel from its layout resource and passes the root to bind. bind resolves
 * the rows in a fixed order and builds the binding only when every row is found; otherwise it
 * throws, naming the first missing row.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jallevo.ui.links.R;
import com.jallevo.widget.DetailsRowView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLinkDetailsContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DetailsRowView rowDateCreated;

  public final DetailsRowView rowDownloadAccess;

  public final DetailsRowView rowExpirationDate;

  public final DetailsRowView rowLinkUrl;

  public final DetailsRowView rowPasswordProtection;

  public final DetailsRowView rowSeenBy;

  public final DetailsRowView rowUploadAccess;

  /**
   * Shortcut for inflating with no parent and no attachment, which leaves the root without layout
   * params taken from a parent.
   */
  public static LayoutLinkDetailsContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLinkDetailsContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added to parent afterwards,
    // which throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.layout_link_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutLinkDetailsContentBinding(LinearLayout rootView, DetailsRowView rowDateCreated,
      DetailsRowView rowDownloadAccess, DetailsRowView rowExpirationDate,
      DetailsRowView rowLinkUrl, DetailsRowView rowPasswordProtection, DetailsRowView rowSeenBy,
      DetailsRowView rowUploadAccess) {
    this.rootView = rootView;
    this.rowDateCreated = rowDateCreated;
    this.rowDownloadAccess = rowDownloadAccess;
    this.rowExpirationDate = rowExpirationDate;
    this.rowLinkUrl = rowLinkUrl;
    this.rowPasswordProtection = rowPasswordProtection;
    this.rowSeenBy = rowSeenBy;
    this.rowUploadAccess = rowUploadAccess;
  }

  public static LayoutLinkDetailsContentBinding bind(View rootView) {
    int id;
    // Each step stores the row's id before searching, so after a break id still names the row that
    // failed. For example, row_seen_by is named when it is absent even if row_upload_access is
    // absent too, because rows after a failure are not searched.
    missingId: {
      id = R.id.row_date_created;
      // The search covers the children of rootView, not rootView itself; a match of another type
      // would fail the DetailsRowView cast with ClassCastException.
      DetailsRowView rowDateCreated = (DetailsRowView) ViewBindings.findChildViewById(rootView, id);
      if (rowDateCreated == null) {
        break missingId;
      }

      id = R.id.row_download_access;
      DetailsRowView rowDownloadAccess = (DetailsRowView) ViewBindings.findChildViewById(rootView, id);
      if (rowDownloadAccess == null) {
        break missingId;
      }

      id = R.id.row_expiration_date;
      DetailsRowView rowExpirationDate = (DetailsRowView) ViewBindings.findChildViewById(rootView, id);
      if (rowExpirationDate == null) {
        break missingId;
      }

      id = R.id.row_link_url;
      DetailsRowView rowLinkUrl = (DetailsRowView) ViewBindings.findChildViewById(rootView, id);
      if (rowLinkUrl == null) {
        break missingId;
      }

      id = R.id.row_password_protection;
      DetailsRowView rowPasswordProtection = (DetailsRowView) ViewBindings.findChildViewById(rootView, id);
      if (rowPasswordProtection == null) {
        break missingId;
      }

      id = R.id.row_seen_by;
      DetailsRowView rowSeenBy = (DetailsRowView) ViewBindings.findChildViewById(rootView, id);
      if (rowSeenBy == null) {
        break missingId;
      }

      id = R.id.row_upload_access;
      DetailsRowView rowUploadAccess = (DetailsRowView) ViewBindings.findChildViewById(rootView, id);
      if (rowUploadAccess == null) {
        break missingId;
      }

      // This line is reached only after all seven rows were found, and the root must be a
      // LinearLayout for the cast to succeed.
      return new LayoutLinkDetailsContentBinding((LinearLayout) rootView, rowDateCreated, rowDownloadAccess, rowExpirationDate, rowLinkUrl, rowPasswordProtection, rowSeenBy, rowUploadAccess);
    }
    // Resolves the int id to its full package:type/entry resource name, so the exception names the
    // missing row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
