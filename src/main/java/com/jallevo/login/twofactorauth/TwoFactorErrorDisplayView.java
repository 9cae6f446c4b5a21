/*
 * Turns two-factor error codes into short toast messages. A fixed set of codes is handled here,
 * and every other code goes to the toast delegate this class extends. displayError picks a string
 * resource in a switch, shows a toast when the code matched, and reports whether the error was
 * handled here or by the delegate.
 */
package com.jallevo.login.twofactorauth;

import android.content.Context;
import android.widget.Toast;

import com.jallevo.R;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorErrorDisplayView extends ToastErrorDisplayDelegate {
    private final Context context;

    public final Context getContext() {
        return this.context;
    }

    public TwoFactorErrorDisplayView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // Starts at the too-many-attempts message so that case 4000 needs no assignment of its
        // own. Every other matched case overwrites it, and for unmatched codes it is never shown.
        int messageResId = R.string.error_4000_too_many_attempts;
        boolean handled = false;
        // Example: 2074 sets the expired-code message and handled=true, so a toast shows and true
        // is returned. 9999 hits default, shows nothing here and returns whatever the parent's
        // displayError returns.
        switch (errorCode) {
            // Same value as SERVICES_2FA_ERROR.
            case -1:
                messageResId = R.string.error_both_services_failed;
                handled = true;
                break;
            case TwoFactorErrorCodesKt.EXPIRED_TOKEN /*2064*/:
                messageResId = R.string.error_2064_expired_2fa_token;
                handled = true;
                break;
            case TwoFactorErrorCodesKt.CODE_MISSING /*1022*/:
                messageResId = R.string.error_1022_missing_code;
                handled = true;
                break;
            case 2012:
                // This message is taken from a different R class than the other cases.
                messageResId = com.jallevo.pcloud.R.string.error_2012_invalid_code;
                handled = true;
                break;
            case 2074:
                messageResId = R.string.error_2074_expired_code;
                handled = true;
                break;
            case TwoFactorErrorCodesKt.CODE_ALREADY_USED /*2092*/:
                messageResId = R.string.error_2092_code_already_used;
                handled = true;
                break;
            case 2255:
                messageResId = R.string.error_2255_reached_limit;
                handled = true;
                break;
            case TwoFactorErrorCodesKt.NO_DEVICES /*2301*/:
                messageResId = R.string.error_2301_no_devices;
                handled = true;
                break;
            case TwoFactorErrorCodesKt.INVALID_MSISDN /*3012*/:
                messageResId = R.string.error_3012_invalid_msisdn;
                handled = true;
                break;
            case TwoFactorErrorCodesKt.TOO_MANY_ATTEMPTS /*4000*/:
                handled = true;
                break;
            case TwoFactorErrorCodesKt.SEND_SMS_FAILED /*4007*/:
                messageResId = R.string.error_4007_cant_send_sms;
                handled = true;
                break;
            default:
                break;
        }
        if (handled) {
            Toast.makeText(this.context, messageResId, Toast.LENGTH_SHORT).show();
        }
        // Only unmatched codes reach the delegate, so a matched code is never also passed to it.
        if (!handled) {
            handled = super.displayError(errorCode, args);
        }
        return handled;
    }
}
