/*
 * Binds the SMS two-factor button row: one button for when the code did not arrive and one to
 * continue. inflate attaches the layout into the supplied parent and binds on that parent, so
 * getRoot returns the caller's container. bind resolves both buttons and throws an exception
 * naming whichever one is missing first.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jallevo.pcloud.R;

public final class Layout2faLoginSmsButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnCodeNotSent;

  @NonNull
  public final MaterialButton btnContinue;

  private Layout2faLoginSmsButtonsBinding(@NonNull View rootView,
      @NonNull MaterialButton btnCodeNotSent, @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.btnCodeNotSent = btnCodeNotSent;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout2faLoginSmsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must not be null, because inflating with a root attaches the views to it, and
    // bind then searches that same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.jallevo.googleplay.R.layout.layout_2fa_login_sms_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static Layout2faLoginSmsButtonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_code_not_sent;
      MaterialButton btnCodeNotSent = rootView.findViewById(id);
      if (btnCodeNotSent == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      return new Layout2faLoginSmsButtonsBinding(rootView, btnCodeNotSent, btnContinue);
    }
    // id still holds the id of whichever lookup failed, so the message carries that id's resource
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
