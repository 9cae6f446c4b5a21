/*
 * Shows crypto password-change errors as inline text on a TextInputLayout. The constructor gives
 * the base view the same four codes that displayError handles. displayError maps each of those
 * codes to a string resource and sets it through ViewUtils.
 */
package com.jallevo.ui.encryption;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.utils.ViewUtils;
import com.jallevo.view.TextInputLayoutErrorDisplayView;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoChangePassErrorDisplayView extends TextInputLayoutErrorDisplayView {
    public static final int $stable = 8;

    public CryptoChangePassErrorDisplayView(TextInputLayout errorLayout) {
        // Keep these four codes in step with the branches in displayError, which handles exactly
        // these values.
        super(errorLayout, 4, 2012, 2074, 2255);
        Intrinsics.checkNotNullParameter(errorLayout, "errorLayout");
    }

    @Override
    public void displayError(TextInputLayout layout, int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(args, "args");
        int messageRes;
        if (errorCode == 4) {
            messageRes = R.string.crypto_error_bad_passphrase;
        } else if (errorCode == 2012) {
            messageRes = R.string.error_2012_invalid_code;
        } else if (errorCode == 2074) {
            messageRes = R.string.crypto_change_pass_verification_code_expired;
        } else if (errorCode != 2255) {
            return;
        } else {
            messageRes = R.string.error_too_many_change_pass_attempts;
        }
        ViewUtils.setLayoutError(layout, messageRes);
    }
}
