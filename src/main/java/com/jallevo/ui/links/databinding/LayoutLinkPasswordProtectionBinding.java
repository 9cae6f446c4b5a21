/*
 * Binds the password prompt for a protected link: a ScrollView holding a password text field, its
 * Material input layout and a button to view the content. The inflate overloads build it from its
 * layout resource and defer to bind. bind requires all three children before it constructs the
 * binding.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.links.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLinkPasswordProtectionBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextInputEditText password;

  public final TextInputLayout passwordLayout;

  public final MaterialButton viewContentButton;

  public static LayoutLinkPasswordProtectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLinkPasswordProtectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_link_password_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  private LayoutLinkPasswordProtectionBinding(ScrollView rootView,
      TextInputEditText password, TextInputLayout passwordLayout,
      MaterialButton viewContentButton) {
    this.rootView = rootView;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.viewContentButton = viewContentButton;
  }

  public static LayoutLinkPasswordProtectionBinding bind(View rootView) {
    int id;
    // The three lookups run in the order password, passwordLayout, viewContentButton. The first
    // one that returns null ends the block with id still set to its id, and the code after the
    // block turns that id into the exception message.
    missingId: {
      id = R.id.password;
      TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.viewContentButton;
      MaterialButton viewContentButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (viewContentButton == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new LayoutLinkPasswordProtectionBinding((ScrollView) rootView, password, passwordLayout, viewContentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
