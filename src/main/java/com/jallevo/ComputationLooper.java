/*
 * Provides one shared background HandlerThread, created and started lazily on first use, and hands
 * out a new Handler bound to its Looper on each call; post queues work on such a Handler, tagged
 * with a token.
 */
package com.jallevo;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ComputationLooper {
    private static final Lazy<HandlerThread> computationThread = LazyKt.lazy(() -> {
        HandlerThread thread = new HandlerThread("Computation Thread", 10);
        thread.start();
        return thread;
    });

    private static final HandlerThread getComputationThread() {
        return computationThread.getValue();
    }

    public static final Handler computationHandler() {
        return new Handler(computationLooper());
    }

    public static final Looper computationLooper() {
        Looper looper = getComputationThread().getLooper();
        // getLooper waits for the started thread's looper and returns null only if the thread is
        // not alive.
        if (looper == null) {
            throw new IllegalStateException("Failed to start background thread.");
        } else {
            return looper;
        }
    }

    public static final boolean post(Handler handler, Runnable runnable, Object token) {
        return handler.postAtTime(runnable, token, SystemClock.uptimeMillis());
    }
}
