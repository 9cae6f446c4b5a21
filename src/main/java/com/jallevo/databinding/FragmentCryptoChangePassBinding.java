/*
 * Binds the nine required views of the fragment_crypto_change_pass layout, all under a
 * LinearLayout root. These are four TextInputLayout containers, four TextInputEditText fields
 * (old, new and confirm password, and hint) and a forgot-password text view. inflate builds the
 * tree and bind turns it into an instance; bind can also be used on an already inflated tree. bind
 * checks the ids in alphabetical order and stops at the first missing one, so only that id is
 * named in the thrown exception.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;

public final class FragmentCryptoChangePassBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each edit field has a TextInputLayout field of matching name, such as confirmPassword and
   * layoutConfirmPassword. The pairing is by name only, and this class does not check that one
   * wraps the other.
   */
  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextInputEditText hint;

  @NonNull
  public final TextInputLayout layoutConfirmPassword;

  @NonNull
  public final TextInputLayout layoutHint;

  @NonNull
  public final TextInputLayout layoutNewPassword;

  @NonNull
  public final TextInputLayout layoutOldPassword;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputEditText oldPassword;

  private FragmentCryptoChangePassBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmPassword, @NonNull TextView forgotPassword,
      @NonNull TextInputEditText hint, @NonNull TextInputLayout layoutConfirmPassword,
      @NonNull TextInputLayout layoutHint, @NonNull TextInputLayout layoutNewPassword,
      @NonNull TextInputLayout layoutOldPassword, @NonNull TextInputEditText newPassword,
      @NonNull TextInputEditText oldPassword) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.forgotPassword = forgotPassword;
    this.hint = hint;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutHint = layoutHint;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutOldPassword = layoutOldPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params for that container
    // before it is optionally added below. attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.fragment_crypto_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoChangePassBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id names the view not found. For
    // example, a missing newPassword means the first seven of the nine checks have already passed.
    missingId: {
      id = R.id.confirmPassword;
      // The cast throws ClassCastException if a view with this id has another type, a failure
      // separate from the missing-view path.
      TextInputEditText confirmPassword = (TextInputEditText) rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = (TextView) rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.hint;
      TextInputEditText hint = (TextInputEditText) rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.layoutConfirmPassword;
      TextInputLayout layoutConfirmPassword = (TextInputLayout) rootView.findViewById(id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layoutHint;
      TextInputLayout layoutHint = (TextInputLayout) rootView.findViewById(id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layoutNewPassword;
      TextInputLayout layoutNewPassword = (TextInputLayout) rootView.findViewById(id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.layoutOldPassword;
      TextInputLayout layoutOldPassword = (TextInputLayout) rootView.findViewById(id);
      if (layoutOldPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputEditText newPassword = (TextInputEditText) rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      TextInputEditText oldPassword = (TextInputEditText) rootView.findViewById(id);
      if (oldPassword == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root must also be a LinearLayout or
      // the cast throws.
      return new FragmentCryptoChangePassBinding((LinearLayout) rootView, confirmPassword,
          forgotPassword, hint, layoutConfirmPassword, layoutHint, layoutNewPassword,
          layoutOldPassword, newPassword, oldPassword);
    }
    // Builds the message from the resource name of the failing id, for example one ending in
    // id/layoutHint when only that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
