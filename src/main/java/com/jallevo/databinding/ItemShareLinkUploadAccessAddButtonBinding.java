/*
 * Wraps the item_share_link_upload_access_add_button layout, whose root is itself a MaterialButton
 * exposed as addContactsButton. The inflate overloads inflate the layout and pass it to bind,
 * which checks for null and casts, with no child lookups.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.jallevo.R;

public final class ItemShareLinkUploadAccessAddButtonBinding {
  private final MaterialButton rootView;

  public final MaterialButton addContactsButton;

  private ItemShareLinkUploadAccessAddButtonBinding(MaterialButton rootView,
      MaterialButton addContactsButton) {
    this.rootView = rootView;
    this.addContactsButton = addContactsButton;
  }

  public View getRoot() {
    return getRootView();
  }

  public MaterialButton getRootView() {
    return rootView;
  }

  public static ItemShareLinkUploadAccessAddButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShareLinkUploadAccessAddButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_link_upload_access_add_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShareLinkUploadAccessAddButtonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button itself, so rootView and addContactsButton refer to one object. A root
    // that is not a MaterialButton throws ClassCastException here.
    MaterialButton addContactsButton = (MaterialButton) rootView;

    return new ItemShareLinkUploadAccessAddButtonBinding((MaterialButton) rootView, addContactsButton);
  }
}
