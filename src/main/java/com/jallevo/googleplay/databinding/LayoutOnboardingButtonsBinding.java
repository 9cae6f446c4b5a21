/*
 * Binds the create-account, Google and login buttons of an onboarding layout whose views are
 * inflated into a caller-supplied parent. inflate attaches the views to the parent and binds on
 * the parent, so the parent is the root returned by getRoot. bind can also be given any container
 * that already holds the three buttons. It throws NullPointerException naming the first button it
 * cannot find.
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

public final class LayoutOnboardingButtonsBinding implements ViewBinding {
  /**
   * This is the view given to bind; after inflate it is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final MaterialButton loginButton;

  private LayoutOnboardingButtonsBinding(@NonNull View rootView,
      @NonNull MaterialButton createAccountButton, @NonNull MaterialButton googleButton,
      @NonNull MaterialButton loginButton) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.googleButton = googleButton;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, with a message naming the argument.
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent because the root argument is non-null.
    inflater.inflate(com.jallevo.googleplay.R.layout.layout_onboarding_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOnboardingButtonsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Checked in the order create account, Google, login; a missing Google button means the
      // login button is never looked up.
      id = R.id.create_account_button;
      MaterialButton createAccountButton = rootView.findViewById(id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.google_button;
      MaterialButton googleButton = rootView.findViewById(id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      return new LayoutOnboardingButtonsBinding(rootView, createAccountButton, googleButton,
          loginButton);
    }
    // id holds the value from the lookup that failed, so the message names that button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
