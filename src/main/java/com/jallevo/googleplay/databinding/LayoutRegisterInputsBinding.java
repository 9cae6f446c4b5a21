/*
 * Binds a registration form: email, password and confirm-password fields with their
 * TextInputLayout wrappers, plus two FragmentContainerView slots for a service location picker and
 * terms of use. inflate adds the layout's views to a caller-supplied parent and binds on that
 * parent, so the parent is the root. bind looks up eight views in a fixed order and throws
 * NullPointerException naming the first one it cannot find. An instance therefore holds eight
 * non-null views.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.googleplay.R;

import java.util.Objects;

public final class LayoutRegisterInputsBinding implements ViewBinding {
  /**
   * This is the view passed to bind; after inflate it is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout layoutConfirmPassword;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputEditText password;

  /**
   * These two fields are typed as containers; whatever fragments go into them are not held by this
   * binding.
   */
  @NonNull
  public final FragmentContainerView serviceLocationPicker;

  @NonNull
  public final FragmentContainerView termsOfUse;

  private LayoutRegisterInputsBinding(@NonNull View rootView,
      @NonNull TextInputEditText confirmPassword, @NonNull TextInputEditText inputEmail,
      @NonNull TextInputLayout layoutConfirmPassword, @NonNull TextInputLayout layoutEmail,
      @NonNull TextInputLayout layoutPassword, @NonNull TextInputEditText password,
      @NonNull FragmentContainerView serviceLocationPicker,
      @NonNull FragmentContainerView termsOfUse) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.inputEmail = inputEmail;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutEmail = layoutEmail;
    this.layoutPassword = layoutPassword;
    this.password = password;
    this.serviceLocationPicker = serviceLocationPicker;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterInputsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with a message naming the argument, before inflation.
    Objects.requireNonNull(parent, "parent");
    // Attaches the views to parent, because the root argument is non-null.
    inflater.inflate(R.layout.layout_register_inputs, parent);
    // Binding on parent means the lookups search everything under it, including views it held
    // before.
    return bind(parent);
  }

  @NonNull
  public static LayoutRegisterInputsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Ids here are mixed between com.jallevo.googleplay.R and com.jallevo.pcloud.R. findViewById
      // matches only the integer, so each must equal the layout's id.
      id = R.id.confirmPassword;
      TextInputEditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      // Each lookup runs only if all earlier ones succeeded; a missing email field leaves the
      // remaining six views unchecked.
      id = com.jallevo.pcloud.R.id.input_email;
      TextInputEditText inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = com.jallevo.pcloud.R.id.layout_confirm_password;
      TextInputLayout layoutConfirmPassword = rootView.findViewById(id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = com.jallevo.pcloud.R.id.layout_email;
      TextInputLayout layoutEmail = rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = com.jallevo.pcloud.R.id.layout_password;
      TextInputLayout layoutPassword = rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      // The two fragment slots are checked last, so a missing password field is reported before a
      // missing slot.
      id = R.id.serviceLocationPicker;
      FragmentContainerView serviceLocationPicker = rootView.findViewById(id);
      if (serviceLocationPicker == null) {
        break missingId;
      }

      id = R.id.termsOfUse;
      FragmentContainerView termsOfUse = rootView.findViewById(id);
      if (termsOfUse == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new LayoutRegisterInputsBinding(rootView, confirmPassword, inputEmail,
          layoutConfirmPassword, layoutEmail, layoutPassword, password, serviceLocationPicker,
          termsOfUse);
    }
    // getResourceName resolves the failing integer through the root's resources, whichever R class
    // supplied it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
