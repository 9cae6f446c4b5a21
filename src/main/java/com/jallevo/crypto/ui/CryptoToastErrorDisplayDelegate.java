/*
 * Shows a long toast for three specific error codes and hands every other code, with its args, to
 * the ToastErrorDisplayDelegate parent. It returns true for the three codes it handles itself and
 * otherwise returns whatever the parent returns.
 */
package com.jallevo.crypto.ui;

import android.content.Context;
import android.widget.Toast;

import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.ui.encryption.R;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Displays errors using {@link android.widget.Toast}s.
 */
public final class CryptoToastErrorDisplayDelegate extends ToastErrorDisplayDelegate {
    private final Context context;

    public CryptoToastErrorDisplayDelegate(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // The args map is never read for the handled codes. For example, code 6 shows
        // error_no_inet and returns true without consulting the parent.
        switch (errorCode) {
            case 4:
                Toast.makeText(context, R.string.crypto_error_bad_passphrase, Toast.LENGTH_LONG).show();
                break;
            case 2124:
                Toast.makeText(context, R.string.crypto_expired, Toast.LENGTH_LONG).show();
                break;
            case 6:
                Toast.makeText(context, R.string.error_no_inet, Toast.LENGTH_LONG).show();
                break;
            default:
                // Unknown codes fall through here, so the parent decides both the display and the
                // return value.
                return super.displayError(errorCode, args);
        }
        return true;
    }
}
