/*
 * Runs a function over one or more Closeable inputs and closes those inputs only if the function
 * throws, attaching any close failures to the original error as suppressed exceptions before
 * rethrowing it. The three compose overloads differ only in input shape (a single value, an
 * Iterable or an array), and all of them do their cleanup through closeOrAddSupressedTo. close
 * shuts a single value, can optionally ignore checked close failures, and rethrows other failures
 * unchanged without declaring them.
 */
package com.jallevo.utils;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;
import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.InlineMarker;

public final class CloseablesKt {
    public static final <T extends Closeable, R extends Closeable> R compose(T closeable, Function1<? super T, ? extends R> mapFunction) {
        Intrinsics.checkNotNullParameter(closeable, "<this>");
        Intrinsics.checkNotNullParameter(mapFunction, "mapFunction");
        R result;
        try {
            // On success nothing is closed here, so the inputs stay open alongside the returned R.
            result = mapFunction.invoke(closeable);
        } catch (Throwable e) {
            InlineMarker.finallyEnd(1);
            closeOrAddSupressedTo(closeable, e);
            InlineMarker.finallyStart(1);
            throw e;
        }
        InlineMarker.finallyEnd(1);
        InlineMarker.finallyStart(1);
        return result;
    }

    public static final <T extends Closeable, R extends Closeable> R compose(Iterable<? extends T> iterable, Function1<? super Iterable<? extends T>, ? extends R> mapFunction) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(mapFunction, "mapFunction");
        R result;
        try {
            result = mapFunction.invoke(iterable);
        } catch (Throwable e) {
            InlineMarker.finallyEnd(1);
            // Each element is closed even if an earlier one fails, because closeOrAddSupressedTo
            // catches every throwable. For example, if mapFunction throws A and the second element
            // fails with B, A is rethrown carrying B.
            for (T closeable : iterable) {
                closeOrAddSupressedTo(closeable, e);
            }
            InlineMarker.finallyStart(1);
            throw e;
        }
        InlineMarker.finallyEnd(1);
        InlineMarker.finallyStart(1);
        return result;
    }

    public static final <T extends Closeable, R extends Closeable> R compose(T[] closeables, Function1<? super T[], ? extends R> mapFunction) {
        Intrinsics.checkNotNullParameter(closeables, "<this>");
        Intrinsics.checkNotNullParameter(mapFunction, "mapFunction");
        R result;
        try {
            result = mapFunction.invoke(closeables);
        } catch (Throwable e) {
            InlineMarker.finallyEnd(1);
            for (T closeable : closeables) {
                closeOrAddSupressedTo(closeable, e);
            }
            InlineMarker.finallyStart(1);
            throw e;
        }
        InlineMarker.finallyEnd(1);
        InlineMarker.finallyStart(1);
        return result;
    }

    public static final <T extends Closeable> void close(T closeable, boolean quietly) {
        try {
            Intrinsics.checkNotNullParameter(closeable, "<this>");
            if (quietly) {
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // ignored when closing quietly
                }
                return;
            }
            closeable.close();
        } catch (Throwable throwable) {
            // Non-quiet close failures, checked ones included, leave here unchanged through
            // rethrow, so callers need no throws clause.
            throw rethrow(throwable);
        }
    }

    public static final <T extends Closeable> void closeOrAddSupressedTo(T closeable, Throwable throwable) {
        Intrinsics.checkNotNullParameter(closeable, "<this>");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        try {
            closeable.close();
        } catch (Throwable e) {
            ExceptionsKt.addSuppressed(throwable, e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as it is. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
