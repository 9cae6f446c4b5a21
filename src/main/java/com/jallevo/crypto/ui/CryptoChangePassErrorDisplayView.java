/*
 * Shows change-pass errors as the error text of a TextInputLayout, turning each of four handled
 * codes into its own string resource.
 */
package com.jallevo.crypto.ui;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.base.views.errors.TextInputLayoutErrorDisplayView;
import com.jallevo.ui.encryption.R;
import com.jallevo.utils.ViewUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoChangePassErrorDisplayView extends TextInputLayoutErrorDisplayView {
    public CryptoChangePassErrorDisplayView(TextInputLayout errorLayout) {
        // Registers codes 4, 2012, 2074 and 2255 with the base class. The null check on
        // errorLayout comes after super because Java requires the super call to come first.
        super(errorLayout, 4, 2012, 2074, 2255);
        Intrinsics.checkNotNullParameter(errorLayout, "errorLayout");
    }

    @Override // com.jallevo.base.views.errors.TextInputLayoutErrorDisplayView
    public void displayError(TextInputLayout layout, int errorCode, Map<String, ? extends Object> args) {
        int resId;
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(args, "args");
        // Each registered code picks one string; for example, errorCode 2255 sets resId to
        // error_too_many_change_pass_attempts, which is then shown on the layout.
        switch (errorCode) {
            case 4:
                resId = R.string.crypto_error_bad_passphrase;
                break;
            case 2074:
                resId = R.string.crypto_change_pass_verification_code_expired;
                break;
            case 2255:
                resId = R.string.error_too_many_change_pass_attempts;
                break;
            case 2012:
                resId = R.string.error_2012_invalid_code;
                break;
            // Any other code returns early and leaves the layout's current error as it was. The
            // args map is never used to build the message.
            default:
                return;
        }
        ViewUtils.setLayoutError(layout, resId);
    }
}
