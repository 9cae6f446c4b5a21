/*
 * Binds the single register button of a layout whose views are inflated directly into a
 * caller-supplied parent. inflate attaches the views to the parent and binds on the parent, so
 * getRoot returns that parent. bind throws NullPointerException naming the button's id if the
 * button is not found.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jallevo.pcloud.R;

import java.util.Objects;

public final class LayoutRegisterButtonsBinding implements ViewBinding {
  /**
   * This is the view passed to bind; after inflate it is the parent, not a view of the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton registerButton;

  private LayoutRegisterButtonsBinding(@NonNull View rootView,
      @NonNull MaterialButton registerButton) {
    this.rootView = rootView;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, with a message naming the argument.
    Objects.requireNonNull(parent, "parent");
    // A non-null root makes the two-argument inflate attach the layout's views to parent.
    inflater.inflate(com.jallevo.googleplay.R.layout.layout_register_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRegisterButtonsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.register_button;
      MaterialButton registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      return new LayoutRegisterButtonsBinding(rootView, registerButton);
    }
    // Reached only when the register button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
