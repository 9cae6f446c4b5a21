/*
 * Routes errors to an ErrorDisplayView. In the general-error path, a CryptoException is unwrapped
 * and its error code goes to the view, and the method returns true. Any other general error, and
 * every no-network error, returns false.
 */
package com.jallevo.ui.encryption;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.crypto.CryptoException;
import com.jallevo.utils.ErrorAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoErrorAdapter<T extends ErrorDisplayView> extends ErrorAdapter<T> {
    public static final int $stable = ErrorAdapter.$stable;

    @Override // com.jallevo.utils.ErrorAdapter
    public boolean onHandleGeneralError(T view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // CryptoException is the only error type recognised here; for anything else this hook
        // returns false.
        if (error instanceof CryptoException) {
            return onHandleCryptoError(view, (CryptoException) error, args);
        }
        return false;
    }

    @Override
    public boolean onHandleNoNetworkError(T view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // Always false, even for a CryptoException, so this hook never handles a no-network error
        // itself.
        return false;
    }

    private final boolean onHandleCryptoError(T view, CryptoException e, Map<String, ?> args) {
        // The args map is forwarded unchanged, and the error counts as handled whatever the view
        // does with the code.
        view.displayError(e.getErrorCode(), args);
        return true;
    }
}
