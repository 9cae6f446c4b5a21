/*
 * Builds TextInputLayoutValidator instances for the crypto setup form. Each factory wraps a check
 * in a local Lambda subclass, loads an error message from a layout's context, and pairs the
 * layout, check and message in a new validator. Both checks read the password from the password
 * layout's EditText when they run, not when the validator is built.
 */
package com.jallevo.ui.encryption;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.widget.TextInputLayoutValidator;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TextInputLayoutValidatorsKt {
    @NotNull
    public static final TextInputLayoutValidator hintNotContainedInPasswordValidator(@NotNull TextInputLayout hintLayout, @NotNull TextInputLayout passwordLayoutToMatch) {
        // A null argument throws here at once, before any validator is built.
        Intrinsics.checkNotNullParameter(hintLayout, "hintLayout");
        Intrinsics.checkNotNullParameter(passwordLayoutToMatch, "passwordLayoutToMatch");

        // Accepts an empty hint, or one that does not contain the password (ignoring case).
        final class HintNotContainedCheck extends Lambda<Boolean> implements Function1<CharSequence, Boolean> {
            final TextInputLayout passwordLayoutToMatch;

            HintNotContainedCheck(TextInputLayout passwordLayoutToMatch) {
                super(1);
                this.passwordLayoutToMatch = passwordLayoutToMatch;
            }

            @NotNull
            @Override
            public final Boolean invoke(@NotNull CharSequence hint) {
                boolean contains;
                Intrinsics.checkNotNullParameter(hint, "hint");
                // An empty hint skips the comparison and is accepted.
                if (hint.length() != 0) {
                    TextInputLayout textInputLayout = this.passwordLayoutToMatch;
                    EditText editText = textInputLayout.getEditText();
                    // The password layout must hold an EditText; otherwise the check throws
                    // instead of returning.
                    Intrinsics.checkNotNull(editText);
                    Editable text = editText.getText();
                    Intrinsics.checkNotNull(text);
                    // This is a case-insensitive substring test. Example: hint "my Secret pet"
                    // with password "secret" contains it, so the check returns false; with
                    // password "dog" it returns true. An empty password is found in any text, so
                    // then every non-empty hint is rejected.
                    contains = StringsKt.contains(hint, (CharSequence) text.toString(), true);
                    if (contains) {
                        return false;
                    }
                }
                return true;
            }
        }

        // The message comes from the hint layout's context, not the password layout's.
        String string = hintLayout.getContext().getString(R.string.crypto_error_hint_contains_passphrase);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new TextInputLayoutValidator(hintLayout, new HintNotContainedCheck(passwordLayoutToMatch), string);
    }

    @NotNull
    public static final TextInputLayoutValidator cryptoPasswordStrengthValidator(@NotNull TextInputLayout passwordLayout, @NotNull Function1<? super String, Boolean> isStrongPassword) {
        Intrinsics.checkNotNullParameter(passwordLayout, "passwordLayout");
        Intrinsics.checkNotNullParameter(isStrongPassword, "isStrongPassword");

        // Checks the current password text against the given strength predicate.
        final class PasswordStrengthCheck extends Lambda<Boolean> implements Function1<CharSequence, Boolean> {
            final Function1<? super String, Boolean> isStrongPassword;
            final TextInputLayout passwordLayout;

            PasswordStrengthCheck(Function1<? super String, Boolean> isStrongPassword, TextInputLayout passwordLayout) {
                super(1);
                this.isStrongPassword = isStrongPassword;
                this.passwordLayout = passwordLayout;
            }

            @NotNull
            @Override
            public final Boolean invoke(@NotNull CharSequence it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The argument passed in is ignored; the predicate sees the current password field
                // text instead.
                Function1<? super String, Boolean> function1 = this.isStrongPassword;
                EditText editText = this.passwordLayout.getEditText();
                Intrinsics.checkNotNull(editText);
                Editable text = editText.getText();
                Intrinsics.checkNotNull(text);
                return function1.invoke(text.toString());
            }
        }

        // Unlike the hint check, this validator is attached to the same layout it reads, and its
        // message comes from that layout's context.
        String string = passwordLayout.getContext().getString(R.string.password_not_strong_enough);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new TextInputLayoutValidator(passwordLayout, new PasswordStrengthCheck(isStrongPassword, passwordLayout), string);
    }
}
