/*
 * Binds a warning layout whose LinearLayout root holds one sign-in TextView. The inflate methods
 * create the layout, optionally attach it, and pass its root to bind. bind finds the text view by
 * id or throws NullPointerException naming it. Here the layout and the id both come from the same
 * imported R class.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallevo.googleplay.R;

public final class LayoutReauthenticateWarningBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout; any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signInText;

  private LayoutReauthenticateWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signInText) {
    this.rootView = rootView;
    this.signInText = signInText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReauthenticateWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReauthenticateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own root; attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.layout_reauthenticate_warning, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReauthenticateWarningBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.sign_in_text;
      TextView signInText = rootView.findViewById(id);
      if (signInText == null) {
        break missingId;
      }

      return new LayoutReauthenticateWarningBinding((LinearLayout) rootView, signInText);
    }
    // Reached only when the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
