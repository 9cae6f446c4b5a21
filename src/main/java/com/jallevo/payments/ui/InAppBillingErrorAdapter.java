/*
 * An error adapter that sends in-app billing failures to a display view by their result code. It
 * reports no-network errors and every non-billing error as not handled.
 */
package com.jallevo.payments.ui;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.payments.inappbilling.InAppBillingException;
import com.jallevo.utils.ErrorAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InAppBillingErrorAdapter<T extends ErrorDisplayView> extends ErrorAdapter<T> {
    public static final int $stable = 0;

    @Override
    public boolean onHandleNoNetworkError(T view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // Always false, so this adapter never takes no-network errors.
        return false;
    }

    @Override
    public boolean onHandleGeneralError(T view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // Only an InAppBillingException reaches the view. The result is whatever the view's
        // displayError returns for that code.
        return error instanceof InAppBillingException && this.onHandleInAppBillingError(view, (InAppBillingException)error, args);
    }

    private boolean onHandleInAppBillingError(T view, InAppBillingException error, Map<String, ?> args) {
        // Only the numeric result code and args go to the view; the exception's other details are
        // not passed on.
        int code = error.getErrorResultCode().getCode();
        return view.displayError(code, args);
    }
}
