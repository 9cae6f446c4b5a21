package com.jallevo.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors bound to Android threads.
 */
public final class AndroidExecutors {

    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private AndroidExecutors() {
    }

    /**
     * Posts each task to the main thread's looper.
     */
    public static Executor mainThread() {
        return MAIN_THREAD;
    }
}
