/*
 * Wraps a TaskProgressListener so its callbacks run on the main thread. Each method, callable from
 * any thread, packs its arguments into a Message for a main-looper Handler, and messageCallback
 * unpacks them and calls the wrapped listener. Messages are handled in the order they were sent.
 */
package com.jallevo.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.jallevo.networking.task.TaskProgressListener;

public final class MainThreadTaskProgressListener implements TaskProgressListener {

    private static final int MSG_ON_FAILED = -1;

    private static final int MSG_ON_PROGRESS = 0;

    private static final int MSG_ON_FINISHED = 1;

    private static final int MSG_ON_CANCELLED = 2;

    private static final int MSG_ON_RESTART = 3;

    private TaskProgressListener listener;

    private final Handler mainThreadHandler;

    /**
     * Progress arrives as arg1 with the bytes boxed into obj as a Long, failure codes in arg1 and
     * the finish path in obj; an unknown what is ignored. Returning true marks every message as
     * handled.
     */
    private final Handler.Callback messageCallback = message -> {
        switch (message.what) {
            case MSG_ON_CANCELLED:
                listener.onCancelled();
                break;
            case MSG_ON_FAILED:
                listener.onFailed(message.arg1);
                break;
            case MSG_ON_FINISHED:
                listener.onFinish((String) message.obj);
                break;
            case MSG_ON_PROGRESS:
                listener.onProgress(message.arg1, ((Long) message.obj));
                break;
            case MSG_ON_RESTART:
                listener.onRestart();
                break;
        }
        return true;
    };

    public MainThreadTaskProgressListener(@NonNull TaskProgressListener listener) {
        this.listener = listener;
        this.mainThreadHandler = new Handler(Looper.getMainLooper(), messageCallback);
    }

    @Override
    public void onProgress(int progress, long bytes) {
        mainThreadHandler.obtainMessage(MSG_ON_PROGRESS, progress, 0, bytes).sendToTarget();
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
