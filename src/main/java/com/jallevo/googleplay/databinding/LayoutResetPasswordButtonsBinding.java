/*
 * View binding for a layout whose only view is the reset-password button. The root and the
 * resetPassword field are the same object, so bind needs no child lookups.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jallevo.googleplay.R;

public final class LayoutResetPasswordButtonsBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton resetPassword;

  private LayoutResetPasswordButtonsBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton resetPassword) {
    this.rootView = rootView;
    this.resetPassword = resetPassword;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResetPasswordButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResetPasswordButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reset_password_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResetPasswordButtonsBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the button; a root of another type throws ClassCastException here.
    MaterialButton resetPassword = (MaterialButton) rootView;

    return new LayoutResetPasswordButtonsBinding((MaterialButton) rootView, resetPassword);
  }
}
