/*
 * Narrows a generic ErrorAdapter to API failures. General errors reach the abstract
 * onHandleApiError only when they are ApiException instances, and no-network errors return false.
 */
package com.jallevo.utils;

import com.jallevo.networking.api.ApiException;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class ApiExceptionErrorAdapter<T> extends ErrorAdapter<T> {
    public static final int $stable;

    public abstract boolean onHandleApiError(T view, ApiException error, Map<String, ?> args);

    @Override
    public boolean onHandleGeneralError(T view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        // The && short-circuits, so the cast runs only after instanceof succeeds; any other
        // Throwable returns false.
        return (error instanceof ApiException) && onHandleApiError(view, (ApiException) error, args);
    }

    @Override
    public boolean onHandleNoNetworkError(T view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        return false;
    }

    static {
        $stable = 0;
    }
}
