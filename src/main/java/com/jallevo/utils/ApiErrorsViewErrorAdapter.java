/*
 * Connects error handling to views that can show API errors. An ApiException's code goes to the
 * view's displayError, and its true or false becomes the result. No-network errors get false.
 */
package com.jallevo.utils;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.networking.api.ApiException;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public class ApiErrorsViewErrorAdapter<T extends ErrorDisplayView> extends ApiExceptionErrorAdapter<T> {
    public static final int $stable = 0;

    @Override
    public boolean onHandleNoNetworkError(T view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // The null checks still run first, so a null view or error throws before false is
        // returned.
        return false;
    }

    @Override
    public boolean onHandleApiError(T view, ApiException error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // The result is displayError's own, so a code the view has no text for reports false.
        return view.displayError(error.getErrorCode(), args);
    }

    @Override
    public boolean onHandleGeneralError(T view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // Same routing as the base class, but this override also rejects a null view before
        // displayError can be reached.
        return (error instanceof ApiException) && onHandleApiError(view, (ApiException) error, args);
    }
}
