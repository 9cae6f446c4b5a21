/*
 * Clears the email container's error after every edit, so a validation message disappears as soon
 * as the user types.
 */
package com.jallevo.shares;

import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.utils.SimpleTextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class EditContactTextWatcher extends SimpleTextWatcher {
    final TextInputLayout emailContainer;

    public EditContactTextWatcher(TextInputLayout textInputLayout) {
        this.emailContainer = textInputLayout;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // A null error removes the message that the empty-field validator set.
        emailContainer.setError(null);
    }
}
