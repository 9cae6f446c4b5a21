/*
 * Answers the no-network and general error callbacks by asking the view to show a fixed error code
 * with the given extras, and returns the view's own boolean answer.
 */
package com.jallevo.utils;

import androidx.annotation.NonNull;

import com.jallevo.base.views.ErrorDisplayView;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default implementation of the {@link ErrorAdapter} that handles all error codes using generic
 * messages.
 * @see ErrorDisplayView
 */
public class DefaultErrorAdapter<T extends ErrorDisplayView> extends ErrorAdapter<T> {

    @Override
    public boolean onHandleNoNetworkError(@NonNull T view, @NonNull Throwable error, @NonNull Map<String, ?> extras) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(extras, "args");
        // Both handlers ignore the error itself; only the view and the extras reach displayError.
        return view.displayError(2, extras);
    }

    @Override
    public boolean onHandleGeneralError(@NonNull T view, @NonNull Throwable error, @NonNull Map<String, ?> extras) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(extras, "args");
        return view.displayError(1, extras);
    }
}
