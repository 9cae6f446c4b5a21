/*
 * Error adapter that hands in-app billing exceptions to the display view by their result code. It
 * declines no-network errors and any error that is not an InAppBillingException.
 */
package com.jallevo.ui.payments;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.payments.InAppBillingException;
import com.jallevo.utils.ErrorAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InAppBillingErrorAdapter<T extends ErrorDisplayView> extends ErrorAdapter<T> {

    public static final int $stable = ErrorAdapter.$stable;

    @Override
    public boolean onHandleNoNetworkError(T displayView, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(displayView, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // Returning false declines the no-network case, so the display view is never asked to show
        // it here.
        return false;
    }

    @Override
    public boolean onHandleGeneralError(T displayView, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(displayView, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // Only an InAppBillingException is handled. Its result code is passed to the view's
        // displayError, and whatever boolean the view returns becomes this method's result.
        return error instanceof InAppBillingException &&
                onHandleInAppBillingError(displayView, (InAppBillingException) error, args);
    }

    private boolean onHandleInAppBillingError(T view, InAppBillingException error, Map<String, ?> args) {
        return view.displayError(error.getErrorResultCode().getCode(), args);
    }
}
