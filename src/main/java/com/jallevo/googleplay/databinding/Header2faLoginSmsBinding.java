/*
 * Binds the SMS two-factor header and gives typed access to its phone and subtitle text views.
 * inflate places the layout into the given parent and binds against that parent, which becomes the
 * binding's root.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jallevo.pcloud.R;

public final class Header2faLoginSmsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView subTitle;

  private Header2faLoginSmsBinding(@NonNull View rootView, @NonNull TextView phone,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.phone = phone;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Header2faLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.jallevo.googleplay.R.layout.header_2fa_login_sms, parent);
    return bind(parent);
  }

  @NonNull
  public static Header2faLoginSmsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If phone is absent, id still holds
    // R.id.phone and that name is reported, even when the subtitle is missing too.
    missingId: {
      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      return new Header2faLoginSmsBinding(rootView, phone, subTitle);
    }
    // getResourceName turns the numeric id into its package, type and entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
