/*
 * Binds the layout_crypto_setup_input views into a caller-supplied parent: three TextInputEditText
 * fields and three TextInputLayouts. inflate attaches the layout's views to the parent, and bind
 * then requires all six children. It raises a NullPointerException that names the first one
 * absent, so a returned binding never has a null field.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;

import java.util.Objects;

public final class LayoutCryptoSetupInputBinding implements ViewBinding {
  private final View rootView;

  public final TextInputEditText confirmPassword;

  public final TextInputEditText inputHint;

  public final TextInputLayout layoutConfirmPassword;

  public final TextInputLayout layoutHint;

  public final TextInputLayout layoutPassword;

  public final TextInputEditText password;

  private LayoutCryptoSetupInputBinding(View rootView, TextInputEditText confirmPassword,
      TextInputEditText inputHint, TextInputLayout layoutConfirmPassword,
      TextInputLayout layoutHint, TextInputLayout layoutPassword, TextInputEditText password) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.inputHint = inputHint;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutHint = layoutHint;
    this.layoutPassword = layoutPassword;
    this.password = password;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutCryptoSetupInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent must be non-null: the inflater adds the views to it, and the parent, not a newly
    // created view, is the root the binding reports.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_crypto_setup_input, parent);
    return bind(parent);
  }

  public static LayoutCryptoSetupInputBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go confirmPassword, inputHint, layout_confirm_password, layout_hint,
      // layout_password, password, with id set before each; if only password is missing, the five
      // earlier lookups succeed and the exception names password.
      id = R.id.confirmPassword;
      TextInputEditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.inputHint;
      TextInputEditText inputHint = rootView.findViewById(id);
      if (inputHint == null) {
        break missingId;
      }

      id = R.id.layout_confirm_password;
      TextInputLayout layoutConfirmPassword = rootView.findViewById(id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      TextInputLayout layoutHint = rootView.findViewById(id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      return new LayoutCryptoSetupInputBinding(rootView, confirmPassword, inputHint,
          layoutConfirmPassword, layoutHint, layoutPassword, password);
    }
    // getResourceName turns the recorded int id into its package-qualified resource name, so the
    // message says which view of this layout was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
