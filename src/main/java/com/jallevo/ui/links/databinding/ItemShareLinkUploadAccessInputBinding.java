/*
 * Wraps a RelativeLayout row that holds a contact autocomplete field inside a Material text-input
 * layout, and gives callers typed access to both views. Both inflate overloads build the row from
 * its layout resource and pass it to bind. bind finds each child by id, then either builds the
 * wrapper or throws when a child is absent.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.links.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShareLinkUploadAccessInputBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AutoCompleteTextView contactEditText;

  public final TextInputLayout contactsInputLayout;

  public static ItemShareLinkUploadAccessInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShareLinkUploadAccessInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so the inflater can size layout
    // params from parent; attaching is done by hand below. With attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_share_link_upload_access_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemShareLinkUploadAccessInputBinding(RelativeLayout rootView,
      AutoCompleteTextView contactEditText, TextInputLayout contactsInputLayout) {
    this.rootView = rootView;
    this.contactEditText = contactEditText;
    this.contactsInputLayout = contactsInputLayout;
  }

  public static ItemShareLinkUploadAccessInputBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found. A rootView that is not a RelativeLayout fails at the cast below with
    // ClassCastException.
    missingId: {
      id = R.id.contactEditText;
      AutoCompleteTextView contactEditText = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactEditText == null) {
        break missingId;
      }

      id = R.id.contactsInputLayout;
      TextInputLayout contactsInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactsInputLayout == null) {
        break missingId;
      }

      return new ItemShareLinkUploadAccessInputBinding((RelativeLayout) rootView, contactEditText, contactsInputLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
