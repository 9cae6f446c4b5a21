/*
 * Forwards task progress callbacks from any thread to a wrapped TaskProgressListener on the
 * Android main thread. Each interface method packs its arguments into a Message for a Handler
 * bound to the main Looper, and the Handler's callback unpacks it and calls the matching wrapped
 * method. The one Handler queues the messages, so the wrapped listener receives them in the order
 * they were sent.
 */
package com.jallevo.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.jallevo.networking.task.TaskProgressListener;

public final class MainThreadTaskProgressListener implements TaskProgressListener {
    private static final int MSG_ON_PROGRESS = 0;
    private static final int MSG_ON_FINISHED = 1;
    private static final int MSG_ON_CANCELLED = 2;
    private static final int MSG_ON_RESTART = 3;
    private static final int MSG_ON_FAILED = -1;

    /**
     * Runs on the main thread for each queued message and picks the wrapped method by
     * message.what. Integers come from arg1 and the finished path from obj. A what value with no
     * case is consumed silently, and returning true stops the Handler from handling the message
     * any further.
     */
    private final Handler.Callback messageCallback = message -> {
        switch (message.what) {
            case MSG_ON_CANCELLED:
                this.listener.onCancelled();
                break;
            case MSG_ON_FAILED:
                this.listener.onFailed(message.arg1);
                break;
            case MSG_ON_FINISHED:
                this.listener.onFinish((String) message.obj);
                break;
            case MSG_ON_PROGRESS:
                this.listener.onProgress(message.arg1);
                break;
            case MSG_ON_RESTART:
                this.listener.onRestart();
                break;
        }
        return true;
    };
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper(), messageCallback);

    private TaskProgressListener listener;

    public MainThreadTaskProgressListener(@NonNull TaskProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgress(int progress) {
        // The progress value goes in arg1 and arg2 is unused, so a progress of 42 reaches
        // onProgress(42) without boxing.
        mainThreadHandler.obtainMessage(MSG_ON_PROGRESS, progress, 0).sendToTarget();
    }

    @Override
    public void onFinish(String path) {
        mainThreadHandler.obtainMessage(MSG_ON_FINISHED, path).sendToTarget();
    }

    @Override
    public void onFailed(int errorCode) {
        mainThreadHandler.obtainMessage(MSG_ON_FAILED, errorCode, 0).sendToTarget();
    }

    @Override
    public void onRestart() {
        mainThreadHandler.obtainMessage(MSG_ON_RESTART).sendToTarget();
    }

    @Override
    public void onCancelled() {
        mainThreadHandler.obtainMessage(MSG_ON_CANCELLED).sendToTarget();

    }
}
