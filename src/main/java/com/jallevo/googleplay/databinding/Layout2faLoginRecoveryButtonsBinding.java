/*
 * Binds the recovery-code button row of the two-factor flow: a button for a user who cannot find a
 * recovery code and a continue button. inflate attaches the views into the given parent and binds
 * on it, which makes the parent the binding's root. bind looks up both buttons in order and throws
 * an exception naming the first missing one.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jallevo.pcloud.R;

public final class Layout2faLoginRecoveryButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnCantFindRecovery;

  @NonNull
  public final MaterialButton btnContinue;

  private Layout2faLoginRecoveryButtonsBinding(@NonNull View rootView,
      @NonNull MaterialButton btnCantFindRecovery, @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.btnCantFindRecovery = btnCantFindRecovery;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout2faLoginRecoveryButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the views must be attached to it and it
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.jallevo.googleplay.R.layout.layout_2fa_login_recovery_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static Layout2faLoginRecoveryButtonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If btn_cant_find_recovery is missing, control breaks out before btn_continue is checked, so
    // only the first absent button appears in the error.
    missingId: {
      id = R.id.btn_cant_find_recovery;
      MaterialButton btnCantFindRecovery = rootView.findViewById(id);
      if (btnCantFindRecovery == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      return new Layout2faLoginRecoveryButtonsBinding(rootView, btnCantFindRecovery,
          btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
