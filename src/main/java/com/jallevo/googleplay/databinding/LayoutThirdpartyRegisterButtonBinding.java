/*
 * Binds the create-account button from a layout that is inflated straight into a caller-supplied
 * parent, so the parent itself serves as the binding root. inflate adds the layout's views to the
 * parent and then calls bind on that parent. bind looks the button up by id and throws if it is
 * absent.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jallevo.pcloud.R;

public final class LayoutThirdpartyRegisterButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton createAccountButton;

  private LayoutThirdpartyRegisterButtonBinding(@NonNull View rootView,
      @NonNull MaterialButton createAccountButton) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdpartyRegisterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent attaches the inflated views to it. bind then searches the whole
    // parent, so a view with the same id that is already present there may be found first.
    inflater.inflate(com.jallevo.googleplay.R.layout.layout_thirdparty_register_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutThirdpartyRegisterButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_account_button;
      MaterialButton createAccountButton = rootView.findViewById(id);
      if (createAccountButton == null) {
        break missingId;
      }

      return new LayoutThirdpartyRegisterButtonBinding(rootView, createAccountButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
