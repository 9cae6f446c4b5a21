/*
 * Shows crypto errors as long toasts. Codes 4, 6 and 2124 each get their own string resource and
 * return true. Any other code goes to the base ToastErrorDisplayDelegate, and its result is
 * returned.
 */
package com.jallevo.ui.encryption;

import android.content.Context;
import android.widget.Toast;

import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoToastErrorDisplayDelegate extends ToastErrorDisplayDelegate {
    public static final int $stable = 8;
    private final Context context;

    public CryptoToastErrorDisplayDelegate(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(args, "args");
        if (errorCode == 4) {
            Toast.makeText(this.context, R.string.crypto_error_bad_passphrase, Toast.LENGTH_LONG).show();
        } else if (errorCode == 6) {
            Toast.makeText(this.context, R.string.error_no_inet, Toast.LENGTH_LONG).show();
        } else if (errorCode != 2124) {
            // For codes not listed here, the return value is whatever the base delegate reports,
            // so it can be false.
            return super.displayError(errorCode, args);
        } else {
            Toast.makeText(this.context, R.string.crypto_expired, Toast.LENGTH_LONG).show();
        }
        // Reached only after one of the three toasts above has been shown.
        return true;
    }
}
