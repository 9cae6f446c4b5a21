/*
 * Holds typed references to the views of the cloud-entry details content layout. inflate adds that
 * layout's views directly into a caller-supplied parent and then binds that parent, so the parent
 * becomes the root. bind resolves twelve required children by id and either builds the binding or
 * throws with the name of the first id it could not find. Callers then read the public final
 * fields instead of calling findViewById repeatedly.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jallevo.ui.files.R;
import com.jallevo.widget.DetailsRowView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentCloudEntryDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the parent that received the layout's views,
   * not a view created for this binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton addUsers;

  @NonNull
  public final DetailsRowView created;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final DetailsRowView fileLocation;

  @NonNull
  public final DetailsRowView fileSize;

  @NonNull
  public final DetailsRowView modified;

  @NonNull
  public final DetailsRowView owner;

  @NonNull
  public final DetailsRowView permissions;

  @NonNull
  public final TextView sharedWithLabel;

  @NonNull
  public final LinearLayout sharesContainer;

  @NonNull
  public final TextView sharesTitle;

  @NonNull
  public final RecyclerView usersList;

  /**
   * Private, so instances come only from bind, which returns one only after every lookup has
   * succeeded.
   */
  private ContentCloudEntryDetailsBinding(@NonNull View rootView, @NonNull MaterialButton addUsers,
      @NonNull DetailsRowView created, @NonNull LinearLayout detailsContainer,
      @NonNull DetailsRowView fileLocation, @NonNull DetailsRowView fileSize,
      @NonNull DetailsRowView modified, @NonNull DetailsRowView owner,
      @NonNull DetailsRowView permissions, @NonNull TextView sharedWithLabel,
      @NonNull LinearLayout sharesContainer, @NonNull TextView sharesTitle,
      @NonNull RecyclerView usersList) {
    this.rootView = rootView;
    this.addUsers = addUsers;
    this.created = created;
    this.detailsContainer = detailsContainer;
    this.fileLocation = fileLocation;
    this.fileSize = fileSize;
    this.modified = modified;
    this.owner = owner;
    this.permissions = permissions;
    this.sharedWithLabel = sharedWithLabel;
    this.sharesContainer = sharesContainer;
    this.sharesTitle = sharesTitle;
    this.usersList = usersList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent because the layout is attached to it during inflation; this class
   * offers no detached form.
   */
  @NonNull
  public static ContentCloudEntryDetailsBinding inflate(@NonNull LayoutInflater inflateThis,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name before any inflation happens, so a null parent never
    // reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the next step
    // binds parent rather than a separate layout root.
    inflateThis.inflate(R.layout.content_cloud_entry_details, parent);
    // Binding parent makes getRoot return the caller's own container.
    return ContentCloudEntryDetailsBinding.bind(parent);
  }

  @NonNull
  public static ContentCloudEntryDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Labelled block: each step stores its id in id before searching, so a break leaves id holding
    // the one that failed and control falls through to the throw below.
    missingId: {
      id = R.id.addUsers;
      MaterialButton addUsers = ViewBindings.findChildViewById(rootView, id);
      if (addUsers == null) {
        break missingId;
      }

      id = R.id.created;
      DetailsRowView created = ViewBindings.findChildViewById(rootView, id);
      if (created == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.fileLocation;
      DetailsRowView fileLocation = ViewBindings.findChildViewById(rootView, id);
      if (fileLocation == null) {
        break missingId;
      }

      id = R.id.fileSize;
      DetailsRowView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.modified;
      DetailsRowView modified = ViewBindings.findChildViewById(rootView, id);
      if (modified == null) {
        break missingId;
      }

      id = R.id.owner;
      DetailsRowView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.permissions;
      DetailsRowView permissions = ViewBindings.findChildViewById(rootView, id);
      if (permissions == null) {
        break missingId;
      }

      id = R.id.sharedWithLabel;
      TextView sharedWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (sharedWithLabel == null) {
        break missingId;
      }

      id = R.id.shares_container;
      LinearLayout sharesContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharesContainer == null) {
        break missingId;
      }

      id = R.id.shares_title;
      TextView sharesTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharesTitle == null) {
        break missingId;
      }

      id = R.id.usersList;
      RecyclerView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root keeps the plain View type because
      // it is whatever view was passed in.
      return new ContentCloudEntryDetailsBinding(rootView, addUsers, created, detailsContainer,
          fileLocation, fileSize, modified, owner, permissions, sharedWithLabel, sharesContainer,
          sharesTitle, usersList);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // usersList, for example, is reported by its id name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
