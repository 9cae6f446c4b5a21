/*
 * Binds the email and password inputs, their TextInputLayout wrappers and two buttons of a login
 * form whose views are inflated straight into a caller-supplied parent. inflate attaches the views
 * to that parent and calls bind on it, so getRoot returns the parent rather than a view from the
 * layout. bind looks up six views in a fixed order and throws NullPointerException naming the
 * first one it does not find. An instance therefore always holds six non-null views.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;

import java.util.Objects;

public final class LayoutLoginInputBinding implements ViewBinding {
  /**
   * This is the view passed to bind; after inflate it is the parent the form's views were added
   * to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final MaterialButton forgotPassword;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  private LayoutLoginInputBinding(@NonNull View rootView,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull MaterialButton forgotPassword, @NonNull MaterialButton loginButton,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.forgotPassword = forgotPassword;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming the argument, because the views have nowhere
    // else to go.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate adds the layout's views to parent.
    inflater.inflate(com.jallevo.googleplay.R.layout.layout_login_input, parent);
    // The lookups search parent's whole subtree, so any views it already held can also match these
    // ids.
    return bind(parent);
  }

  @NonNull
  public static LayoutLoginInputBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // This id comes from com.jallevo.R and the others from com.jallevo.pcloud.R. findViewById
      // compares only the integer, so each value must equal the id the layout assigns.
      id = R.id.emailInput;
      TextInputEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      // Each later lookup runs only if every earlier one succeeded. For example, a missing login
      // button leaves the password views unchecked.
      id = com.jallevo.pcloud.R.id.email_layout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = com.jallevo.pcloud.R.id.forgot_password;
      MaterialButton forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = com.jallevo.pcloud.R.id.login_button;
      MaterialButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = com.jallevo.pcloud.R.id.passwordInput;
      TextInputEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = com.jallevo.pcloud.R.id.password_layout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new LayoutLoginInputBinding(rootView, emailInput, emailLayout, forgotPassword,
          loginButton, passwordInput, passwordLayout);
    }
    // getResourceName resolves the failing integer through the root's resources, whichever R class
    // it was read from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
