/*
 * A shared, stateless three-argument callback that does nothing, passed as the cancellation
 * handler when a continuation is resumed. The generic invoke casts its arguments, delegates to the
 * typed overload and returns Unit.
 */
package com.jallevo.ui.files.tutorial;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Cancellation handler that does nothing.
 */
final class IgnoredCancellationHandler implements Function3 {
    public static final IgnoredCancellationHandler INSTANCE = new IgnoredCancellationHandler();

    public IgnoredCancellationHandler() {}

    public final void invoke(Throwable cause, Object value, CoroutineContext context) {
        // These checks throw if any argument is null; otherwise all three values are ignored.
        Intrinsics.checkNotNullParameter(cause, "<unused var>");
        Intrinsics.checkNotNullParameter(value, "<unused var>");
        Intrinsics.checkNotNullParameter(context, "<unused var>");
    }

    @Override
    public Object invoke(Object cause, Object value, Object context) {
        invoke((Throwable) cause, value, (CoroutineContext) context);
        return Unit.INSTANCE;
    }
}
