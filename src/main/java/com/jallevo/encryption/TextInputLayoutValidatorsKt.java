package com.jallevo.encryption;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.login.TextInputLayoutValidator;
import com.jallevo.ui.encryption.R;

import unnamed.l03;
import unnamed.m93;
import unnamed.mi2;
import unnamed.tg6;

public final class TextInputLayoutValidatorsKt {
   /**
    * Builds a validator for passwordLayout that fails with password_not_strong_enough when
    * isStrongPassword rejects the current password.
    */
   public static final TextInputLayoutValidator cryptoPasswordStrengthValidator(final TextInputLayout passwordLayout, final mi2<? super String, Boolean> isStrongPassword) {
      l03.g(passwordLayout, "passwordLayout");
      l03.g(isStrongPassword, "isStrongPassword");
      final class StrengthCheck extends m93<Boolean> implements mi2<CharSequence, Boolean> {
         final mi2<? super String, Boolean> $isStrongPassword;
         final TextInputLayout $passwordLayout;

         StrengthCheck(mi2<? super String, Boolean> isStrongPassword, TextInputLayout passwordLayout) {
            super(1);
            this.$isStrongPassword = isStrongPassword;
            this.$passwordLayout = passwordLayout;
         }

         @Override
         public final Boolean invoke(CharSequence it) {
            l03.g(it, "it");
            mi2<? super String, Boolean> check = this.$isStrongPassword;
            EditText editText = this.$passwordLayout.getEditText();
            l03.d(editText);
            Editable text = editText.getText();
            l03.d(text);
            return check.invoke(text.toString());
         }
      }
      return new TextInputLayoutValidator(passwordLayout, new StrengthCheck(isStrongPassword, passwordLayout), passwordLayout.getContext().getString(R.string.password_not_strong_enough));
   }

   /**
    * The validator belongs to hintLayout, while the text it compares against is read from
    * passwordLayoutToMatch. Both layouts must stay alive as long as the validator does.
    */
   public static final TextInputLayoutValidator hintNotContainedInPasswordValidator(TextInputLayout hintLayout, final TextInputLayout passwordLayoutToMatch) {
      l03.g(hintLayout, "hintLayout");
      l03.g(passwordLayoutToMatch, "passwordLayoutToMatch");
      final class HintCheck extends m93<Boolean> implements mi2<CharSequence, Boolean> {
         final TextInputLayout $passwordLayoutToMatch;

         HintCheck(TextInputLayout passwordLayoutToMatch) {
            super(1);
            this.$passwordLayoutToMatch = passwordLayoutToMatch;
         }

         @Override
         public final Boolean invoke(CharSequence hint) {
            l03.g(hint, "hint");
            // An empty hint is accepted; otherwise it must not contain the password, ignoring case.
            Boolean valid;
            if (hint.length() != 0) {
               // The password is read at each check, so editing the password field changes the
               // hint's result without retyping the hint.
               EditText editText = this.$passwordLayoutToMatch.getEditText();
               l03.d(editText);
               Editable text = editText.getText();
               l03.d(text);
               valid = !tg6.K(hint, text.toString(), true);
            } else {
               valid = true;
            }

            return valid;
         }
      }
      // The error message is resolved once, from hintLayout's context, when the validator is
      // built.
      return new TextInputLayoutValidator(hintLayout, new HintCheck(passwordLayoutToMatch), hintLayout.getContext().getString(R.string.crypto_error_hint_contains_passphrase));
   }
}
