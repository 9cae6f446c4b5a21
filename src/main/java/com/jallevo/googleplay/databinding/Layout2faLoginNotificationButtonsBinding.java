/*
 * Binds the button row shown under the two-factor notification prompt: a continue button and a
 * send-SMS button. inflate adds the layout's views into the supplied parent and binds against that
 * parent, which becomes the root. bind requires both buttons and throws an exception naming the
 * first one absent.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jallevo.pcloud.R;

public final class Layout2faLoginNotificationButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnSendSms;

  private Layout2faLoginNotificationButtonsBinding(@NonNull View rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnSendSms) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSendSms = btnSendSms;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout2faLoginNotificationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it both receives the inflated views and serves as the root
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.jallevo.googleplay.R.layout.layout_2fa_login_notification_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static Layout2faLoginNotificationButtonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so when control leaves the block, id names the
    // view that came back null. For example, the error reports btn_send_sms if only the second
    // lookup fails.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_send_sms;
      MaterialButton btnSendSms = rootView.findViewById(id);
      if (btnSendSms == null) {
        break missingId;
      }

      return new Layout2faLoginNotificationButtonsBinding(rootView, btnContinue, btnSendSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
