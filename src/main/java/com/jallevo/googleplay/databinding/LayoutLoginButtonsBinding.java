/*
 * Binds four MaterialButton views of a login button layout whose views are inflated straight into
 * a caller-supplied parent. inflate adds the layout's views to that parent and then runs bind on
 * the parent itself, so the parent becomes the binding's root. bind can also be called on an
 * existing container that already holds these buttons. If any of the four buttons is missing, bind
 * throws NullPointerException naming its id.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jallevo.pcloud.R;

import java.util.Objects;

public final class LayoutLoginButtonsBinding implements ViewBinding {
  /**
   * This is the view passed to bind; after inflate it is the parent container, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton appleButton;

  @NonNull
  public final MaterialButton buttonUnlink;

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final MaterialButton googleButton;

  private LayoutLoginButtonsBinding(@NonNull View rootView, @NonNull MaterialButton appleButton,
      @NonNull MaterialButton buttonUnlink, @NonNull MaterialButton facebookButton,
      @NonNull MaterialButton googleButton) {
    this.rootView = rootView;
    this.appleButton = appleButton;
    this.buttonUnlink = buttonUnlink;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added straight into it. A null parent
    // fails here, with a message naming the argument, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so the views become children of parent
    // and the returned view is not needed.
    inflater.inflate(com.jallevo.googleplay.R.layout.layout_login_buttons, parent);
    // Binding on parent means the lookups below search the whole parent, including any views it
    // held before.
    return bind(parent);
  }

  @NonNull
  public static LayoutLoginButtonsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Checked in the order apple, unlink, Facebook, Google; the first null stops the remaining
      // lookups.
      id = R.id.apple_button;
      MaterialButton appleButton = rootView.findViewById(id);
      if (appleButton == null) {
        break missingId;
      }

      id = R.id.button_unlink;
      MaterialButton buttonUnlink = rootView.findViewById(id);
      if (buttonUnlink == null) {
        break missingId;
      }

      id = R.id.facebook_button;
      MaterialButton facebookButton = rootView.findViewById(id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.google_button;
      MaterialButton googleButton = rootView.findViewById(id);
      if (googleButton == null) {
        break missingId;
      }

      // Reached only when all four buttons were found.
      return new LayoutLoginButtonsBinding(rootView, appleButton, buttonUnlink, facebookButton,
          googleButton);
    }
    // id still holds the value from the failed lookup, so the message names the first missing
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
