package com.jallevo.images;

import java.io.IOException;

import unnamed.bg6;
import unnamed.eng;
import unnamed.et2;
import unnamed.i51;
import unnamed.m51;
import unnamed.p61;
import unnamed.po7;
import unnamed.vcd;
import unnamed.xbd;
import unnamed.ycd;

/**
 * Links an asynchronous call to a continuation. The call's outcome resumes the continuation, and
 * invoke(cause) cancels the call.
 */
public final class ContinuationCallback implements m51, bg6 {
    public static final int $stable = 8;

    private final i51 call;

    private final p61<xbd> continuation;

    @Override
    public Object invoke(Object cause) {
        invoke((Throwable) cause);
        return eng.a;
    }

    /**
     * Cancels the call whatever the cause. Exceptions from cancel are swallowed, so this handler
     * never throws.
     */
    public void invoke(Throwable cause) {
        try {
            this.call.cancel();
        } catch (Throwable ignored) {
            // cancellation is best effort
        }
    }

    @SuppressWarnings("unchecked")
    public ContinuationCallback(i51 call, p61<? super xbd> continuation) {
        po7.h(call, "call");
        po7.h(continuation, "continuation");
        this.call = call;
        this.continuation = (p61<xbd>) continuation;
    }

    @Override
    public void onFailure(i51 call, IOException e) {
        po7.h(call, "call");
        po7.h(e, "e");
        // Resumes with the failure only when call.q() is false. Otherwise this callback leaves the
        // continuation untouched.
        if (!call.q()) {
            et2 continuation = this.continuation;
            vcd.a companion = vcd.c;
            continuation.resumeWith(vcd.b(ycd.a(e)));
        }
    }

    @Override
    public void onResponse(i51 call, xbd response) {
        po7.h(call, "call");
        po7.h(response, "response");
        et2 continuation = this.continuation;
        // Resumes with the response as received, whatever it contains.
        continuation.resumeWith(vcd.b(response));
    }
}
