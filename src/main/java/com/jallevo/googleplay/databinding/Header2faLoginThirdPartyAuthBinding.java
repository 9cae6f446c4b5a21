/*
 * Binds the third-party-auth two-factor header and exposes its subtitle and title text views.
 * inflate attaches the layout's views to the supplied parent and binds on that parent, so getRoot
 * returns the caller's container.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jallevo.pcloud.R;

public final class Header2faLoginThirdPartyAuthBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private Header2faLoginThirdPartyAuthBinding(@NonNull View rootView, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Header2faLoginThirdPartyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the views are attached to it and it also serves
    // as the root that the lookups search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.jallevo.googleplay.R.layout.header_2fa_login_third_party_auth, parent);
    return bind(parent);
  }

  @NonNull
  public static Header2faLoginThirdPartyAuthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The subtitle is checked before the title. Each null jumps straight out of the block to the
    // throw, so only the first missing view is reported.
    missingId: {
      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = com.jallevo.googleplay.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new Header2faLoginThirdPartyAuthBinding(rootView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
