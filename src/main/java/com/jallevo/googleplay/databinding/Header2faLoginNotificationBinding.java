/*
 * Binds the two-factor notification header and exposes its title and subtitle text views. inflate
 * adds the layout's views straight into the given parent and then binds against that parent, so
 * the binding's root is the caller's container rather than a new view. bind can also be called on
 * its own for a view tree that already exists.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jallevo.pcloud.R;

public final class Header2faLoginNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private Header2faLoginNotificationBinding(@NonNull View rootView, @NonNull TextView subTitle,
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
  public static Header2faLoginNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are attached to it and it becomes the
    // root. A null parent fails here with a named exception instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.jallevo.googleplay.R.layout.header_2fa_login_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static Header2faLoginNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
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

      return new Header2faLoginNotificationBinding(rootView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
