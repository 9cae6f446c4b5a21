/*
 * Wraps the password-protection layout as typed view references: a LinearLayout root holding an
 * error text and two password fields, each inside its own TextInputLayout. Both inflate overloads
 * inflate the layout detached, add it to the parent themselves if asked, and pass the root to
 * bind. bind looks up every child by ID and stops with an exception at the first one that is
 * absent. Callers then reach the views through the public final fields and the root through
 * getRoot.
 */
package com.jallevo.ui.passcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.passcode.R;

import androidx.viewbinding.ViewBindings;

public final class DevicePasswordProtectionLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText repeatPassword;

  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the view tree.
   */
  private DevicePasswordProtectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorText, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText repeatPassword,
      @NonNull TextInputLayout repeatPasswordLayout) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordLayout = repeatPasswordLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePasswordProtectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; with a null parent the root's XML layout
    // parameters are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePasswordProtectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned View is the layout root, not the
    // parent; inflating attached would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.device_password_protection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePasswordProtectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before the lookup, so a break leaves id holding
    // the first missing view, which the code after the block reports.
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.repeatPassword;
      TextInputEditText repeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = R.id.repeatPasswordLayout;
      TextInputLayout repeatPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DevicePasswordProtectionLayoutBinding((LinearLayout) rootView, errorText, password,
          passwordLayout, repeatPassword, repeatPasswordLayout);
    }
    // Converts the numeric ID into its resource name, such as com.jallevo.ui.passcode:id/password,
    // so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
