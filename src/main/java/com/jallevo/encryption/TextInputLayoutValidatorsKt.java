/*
 * Builds two TextInputLayoutValidator instances for a password form, each pairing a layout with a
 * predicate and an error string from that layout's context. One passes the current password text
 * to a caller-supplied strength test. The other rejects a hint that contains the password of a
 * second layout. Both predicates read the password from a layout's EditText at check time, so that
 * layout must already have an EditText.
 */
package com.jallevo.encryption;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.login.TextInputLayoutValidator;
import com.jallevo.ui.encryption.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextInputLayoutValidatorsKt {
   public static final TextInputLayoutValidator cryptoPasswordStrengthValidator(final TextInputLayout passwordLayout, final Function1<? super String, Boolean> isStrongPassword) {
      Intrinsics.checkNotNullParameter(passwordLayout, "passwordLayout");
      Intrinsics.checkNotNullParameter(isStrongPassword, "isStrongPassword");
      final class StrengthCheck extends Lambda<Boolean> implements Function1<CharSequence, Boolean> {
         final Function1<? super String, Boolean> $isStrongPassword;
         final TextInputLayout $passwordLayout;

         StrengthCheck(Function1<? super String, Boolean> isStrongPassword, TextInputLayout passwordLayout) {
            super(1);
            this.$isStrongPassword = isStrongPassword;
            this.$passwordLayout = passwordLayout;
         }

         @Override
         public final Boolean invoke(CharSequence it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Function1<? super String, Boolean> check = this.$isStrongPassword;
            EditText editText = this.$passwordLayout.getEditText();
            Intrinsics.checkNotNull(editText);
            Editable text = editText.getText();
            Intrinsics.checkNotNull(text);
            return check.invoke(text.toString());
         }
      }
      // The error message is resolved once, here, from the password layout's context, not on each
      // check.
      return new TextInputLayoutValidator(passwordLayout, new StrengthCheck(isStrongPassword, passwordLayout), passwordLayout.getContext().getString(R.string.password_not_strong_enough));
   }

   /**
    * The validator is attached to hintLayout, while the text it compares against comes from
    * passwordLayoutToMatch when the check runs.
    */
   public static final TextInputLayoutValidator hintNotContainedInPasswordValidator(TextInputLayout hintLayout, final TextInputLayout passwordLayoutToMatch) {
      Intrinsics.checkNotNullParameter(hintLayout, "hintLayout");
      Intrinsics.checkNotNullParameter(passwordLayoutToMatch, "passwordLayoutToMatch");
      final class HintCheck extends Lambda<Boolean> implements Function1<CharSequence, Boolean> {
         final TextInputLayout $passwordLayoutToMatch;

         HintCheck(TextInputLayout passwordLayoutToMatch) {
            super(1);
            this.$passwordLayoutToMatch = passwordLayoutToMatch;
         }

         @Override
         public final Boolean invoke(CharSequence hint) {
            Intrinsics.checkNotNullParameter(hint, "hint");
            // An empty hint is accepted; otherwise it must not contain the password, ignoring case.
            Boolean valid;
            if (hint.length() != 0) {
               EditText editText = this.$passwordLayoutToMatch.getEditText();
               Intrinsics.checkNotNull(editText);
               Editable text = editText.getText();
               Intrinsics.checkNotNull(text);
               // Case is ignored, so hint "MySecret1" with password "secret" fails. An empty
               // password is contained in every string, so any non-empty hint fails while the
               // password field is empty.
               valid = !StringsKt.contains(hint, text.toString(), true);
            } else {
               valid = true;
            }

            return valid;
         }
      }
      return new TextInputLayoutValidator(hintLayout, new HintCheck(passwordLayoutToMatch), hintLayout.getContext().getString(R.string.crypto_error_hint_contains_passphrase));
   }
}
