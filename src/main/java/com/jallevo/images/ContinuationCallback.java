/*
 * Connects an OkHttp asynchronous call to a cancellable coroutine. The same object is an OkHttp
 * Callback, which resumes the continuation with the response or the IOException, and a
 * one-argument function, which cancels the HTTP call when it is invoked with a cause.
 */
package com.jallevo.images;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.Call;
import okhttp3.Callback;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import okhttp3.Response;
import kotlin.ResultKt;

public final class ContinuationCallback implements Callback, Function1 {
    public static final int $stable = 8;

    private final Call call;

    private final CancellableContinuation<Response> continuation;

    /**
     * Untyped Function1 entry point; it casts the argument to Throwable, delegates, and returns
     * Unit as the function contract requires.
     */
    @Override
    public Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    public void invoke(Throwable cause) {
        try {
            this.call.cancel();
        } catch (Throwable ignored) {
            // cancellation is best effort
        }
    }

    @SuppressWarnings("unchecked")
    public ContinuationCallback(Call call, CancellableContinuation<? super Response> continuation) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        this.call = call;
        // This unchecked cast narrows the wildcard so resumeWith can be given a Response directly.
        this.continuation = (CancellableContinuation<Response>) continuation;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        // A cancelled call also arrives here as a failure; it is not forwarded, so the
        // continuation is never resumed with the cancellation IOException.
        if (!call.isCanceled()) {
            Continuation continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(ResultKt.createFailure(e));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Continuation continuation = this.continuation;
        // Passing the Response as a plain value resumes the coroutine successfully.
        continuation.resumeWith(response);
    }
}
