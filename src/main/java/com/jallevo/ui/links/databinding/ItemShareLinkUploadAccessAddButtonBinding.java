/*
 * Binds the item_share_link_upload_access_add_button layout, whose top element is itself a
 * MaterialButton with no child lookups. bind checks the view for null, then stores it under both
 * fields, so getRoot and addContactsButton return the same object.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jallevo.ui.links.R;

public final class ItemShareLinkUploadAccessAddButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * Holds the same MaterialButton as rootView, since bind passes the one cast view for both
   * constructor arguments.
   */
  @NonNull
  public final MaterialButton addContactsButton;

  private ItemShareLinkUploadAccessAddButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton addContactsButton) {
    this.rootView = rootView;
    this.addContactsButton = addContactsButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareLinkUploadAccessAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareLinkUploadAccessAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_link_upload_access_add_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareLinkUploadAccessAddButtonBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the button, so the cast replaces a child lookup; a root of any other class
    // fails here with ClassCastException.
    MaterialButton addContactsButton = (MaterialButton) rootView;

    return new ItemShareLinkUploadAccessAddButtonBinding((MaterialButton) rootView,
        addContactsButton);
  }
}
