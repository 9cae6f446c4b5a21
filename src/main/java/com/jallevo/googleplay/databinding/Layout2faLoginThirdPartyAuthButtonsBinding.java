/*
 * Binds the button row for the third-party-auth two-factor step: a continue button and a button to
 * switch to a recovery code. inflate adds the layout's views into the given parent and binds on
 * it, so the parent is the root. bind finds both buttons by id and throws with the name of the
 * first one missing.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jallevo.pcloud.R;

public final class Layout2faLoginThirdPartyAuthButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnUseRecovery;

  private Layout2faLoginThirdPartyAuthButtonsBinding(@NonNull View rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnUseRecovery) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnUseRecovery = btnUseRecovery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout2faLoginThirdPartyAuthButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting a null parent up front keeps the failure clear, since the views are attached to it
    // and it is the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.jallevo.googleplay.R.layout.layout_2fa_login_third_party_auth_buttons,
        parent);
    return bind(parent);
  }

  @NonNull
  public static Layout2faLoginThirdPartyAuthButtonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_use_recovery;
      MaterialButton btnUseRecovery = rootView.findViewById(id);
      if (btnUseRecovery == null) {
        break missingId;
      }

      // Reaching this return means both lookups succeeded. Every null path leaves the labeled
      // block and ends in the exception below.
      return new Layout2faLoginThirdPartyAuthButtonsBinding(rootView, btnContinue,
          btnUseRecovery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
