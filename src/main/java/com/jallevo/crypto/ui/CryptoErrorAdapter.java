/*
 * Error adapter for crypto failures. It declines no-network errors, and shows a general error on
 * the view only when that error is a CryptoException, using the exception's own error code.
 */
package com.jallevo.crypto.ui;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.crypto.CryptoException;
import com.jallevo.utils.ErrorAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoErrorAdapter<T extends ErrorDisplayView> extends ErrorAdapter<T> {
    public static final int $stable = 0;

    /**
     * Always false, so no-network errors are left for other handling and never reach the view.
     */
    public boolean onHandleNoNetworkError(T view, Throwable error, Map<String, ? extends Object> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        return false;
    }

    public boolean onHandleGeneralError(T view, Throwable error, Map<String, ? extends Object> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // The && short-circuits, so any error that is not a CryptoException returns false without
        // touching the view.
        return (error instanceof CryptoException) && onHandleCryptoError(view, (CryptoException) error, args);
    }

    /**
     * Returns true once the view has the code, so every CryptoException counts as handled,
     * whatever its code.
     */
    private final boolean onHandleCryptoError(T view, CryptoException error, Map<String, ? extends Object> data) {
        view.displayError(error.getErrorCode(), data);
        return true;
    }
}
