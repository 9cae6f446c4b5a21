/*
 * Queues snackbar specs for display: submit offers a spec to an unbounded channel without
 * suspending, and queue or next drain it in arrival order. Because the flow is built with
 * receiveAsFlow, each spec goes to just one collector, so two collectors split the queue rather
 * than both seeing every spec.
 */
package com.jallevo.snackbar;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelResult;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarHostState {

    /**
     * A capacity of Integer.MAX_VALUE is the kotlinx unlimited buffer, so trySend is never refused
     * for lack of room.
     */
    private final Channel<SnackbarSpec> _pendingSnackbars = ChannelKt.Channel$default(Integer.MAX_VALUE, null, null, 6, null);

    private final Flow<SnackbarSpec> queue = FlowKt.receiveAsFlow(_pendingSnackbars);

    public final Flow<SnackbarSpec> getQueue() {
        return queue;
    }

    /**
     * Suspends until a spec is queued, then takes exactly that one from the channel and returns
     * it; later specs stay queued for the next call.
     */
    public final Object next(Continuation<? super SnackbarSpec> continuation) {
        return FlowKt.first(getQueue(), continuation);
    }

    public final boolean submit(SnackbarSpec snackbarSpec) {
        Intrinsics.checkNotNullParameter(snackbarSpec, "snackbarSpec");
        // Returns false only when the channel rejects the offer; nothing in this class closes the
        // channel.
        return ChannelResult.isSuccess(_pendingSnackbars.trySend(snackbarSpec));
    }


    public static final int $stable = 8;
}
