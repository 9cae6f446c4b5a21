/*
 * Binds the fragment_crypto_change_pass_confirmation layout: a TextInputEditText, its
 * TextInputLayout field, a text view and a MaterialButton, all under a LinearLayout root. The
 * inflate methods create the tree and hand it to bind. bind either returns an instance with all
 * four fields set or throws, naming the first absent id in the order confirmationCode,
 * confirmationCodeSend, layoutConfirmationCode, resendVerificationCode.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;

public final class FragmentCryptoChangePassConfirmationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText confirmationCode;

  @NonNull
  public final TextView confirmationCodeSend;

  @NonNull
  public final TextInputLayout layoutConfirmationCode;

  @NonNull
  public final MaterialButton resendVerificationCode;

  private FragmentCryptoChangePassConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmationCode, @NonNull TextView confirmationCodeSend,
      @NonNull TextInputLayout layoutConfirmationCode,
      @NonNull MaterialButton resendVerificationCode) {
    this.rootView = rootView;
    this.confirmationCode = confirmationCode;
    this.confirmationCodeSend = confirmationCodeSend;
    this.layoutConfirmationCode = layoutConfirmationCode;
    this.resendVerificationCode = resendVerificationCode;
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
  public static FragmentCryptoChangePassConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoChangePassConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself; the explicit addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_crypto_change_pass_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoChangePassConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction, and the error reports the id assigned just
    // before the failed lookup.
    missingId: {
      id = R.id.confirmationCode;
      TextInputEditText confirmationCode = (TextInputEditText) rootView.findViewById(id);
      if (confirmationCode == null) {
        break missingId;
      }

      id = R.id.confirmationCodeSend;
      TextView confirmationCodeSend = (TextView) rootView.findViewById(id);
      if (confirmationCodeSend == null) {
        break missingId;
      }

      id = R.id.layoutConfirmationCode;
      TextInputLayout layoutConfirmationCode = (TextInputLayout) rootView.findViewById(id);
      if (layoutConfirmationCode == null) {
        break missingId;
      }

      id = R.id.resendVerificationCode;
      // A view with this id that is not a MaterialButton makes the cast throw ClassCastException
      // instead of the missing-view exception.
      MaterialButton resendVerificationCode = (MaterialButton) rootView.findViewById(id);
      if (resendVerificationCode == null) {
        break missingId;
      }

      // All four views were found; the root must also be a LinearLayout or the cast throws.
      return new FragmentCryptoChangePassConfirmationBinding((LinearLayout) rootView,
          confirmationCode, confirmationCodeSend, layoutConfirmationCode, resendVerificationCode);
    }
    // For example, a tree without resendVerificationCode passes the first three checks and fails
    // here with a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
