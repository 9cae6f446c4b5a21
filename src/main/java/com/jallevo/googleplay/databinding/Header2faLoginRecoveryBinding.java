/*
 * Binds the two-factor recovery header, whose only required view is the subtitle. inflate attaches
 * the layout into the supplied parent and binds on that parent, so getRoot returns the caller's
 * container.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jallevo.pcloud.R;

public final class Header2faLoginRecoveryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView subTitle;

  private Header2faLoginRecoveryBinding(@NonNull View rootView, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Header2faLoginRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.jallevo.googleplay.R.layout.header_2fa_login_recovery, parent);
    return bind(parent);
  }

  @NonNull
  public static Header2faLoginRecoveryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Falling out of this labeled block means a lookup returned null. The code after it turns the
    // value left in id into a resource name for the exception, so a missing subtitle reports the
    // sub_title id.
    missingId: {
      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      return new Header2faLoginRecoveryBinding(rootView, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
