/*
 * Error adapter that, for each kind of error, tries a fixed series of other adapters in order and
 * stops at the first one that reports the error handled. Both callbacks return true as soon as one
 * handler returns true, and false when none does or when the series is empty.
 */
package com.jallevo.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeErrorAdapter<ViewType> extends ErrorAdapter<ViewType> {
    public static final int $stable = 8;
    private List<? extends ErrorAdapter<? super ViewType>> errorHandlers;

    @SafeVarargs
    public CompositeErrorAdapter(ErrorAdapter<? super ViewType>... handlers) {
        Intrinsics.checkNotNullParameter(handlers, "handlers");
        // The varargs array is copied, so later writes to it do not change the handler list.
        this.errorHandlers = CollectionsKt.listOf(Arrays.copyOf(handlers, handlers.length));
    }

    @Override
    public boolean onHandleGeneralError(ViewType view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        List<? extends ErrorAdapter<? super ViewType>> list = this.errorHandlers;
        if (list != null && list.isEmpty()) {
            return false;
        }
        // For example, with handlers A, B and C where A returns false and B returns true, C is
        // never asked and the result is true.
        for (ErrorAdapter<? super ViewType> handler : this.errorHandlers) {
            if (handler.onHandleGeneralError(view, error, args)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onHandleNoNetworkError(ViewType view, Throwable error, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(args, "args");
        List<? extends ErrorAdapter<? super ViewType>> list = this.errorHandlers;
        if (list != null && list.isEmpty()) {
            return false;
        }
        for (ErrorAdapter<? super ViewType> handler : this.errorHandlers) {
            if (handler.onHandleNoNetworkError(view, error, args)) {
                return true;
            }
        }
        return false;
    }
}
