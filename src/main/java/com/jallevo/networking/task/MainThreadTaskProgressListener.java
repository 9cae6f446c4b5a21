/*
 * Forwards TaskProgressListener calls from any thread to a wrapped listener on the main thread by
 * posting Handler messages, with the integer argument carried in arg1. Progress messages are
 * coalesced: a new progress, cancel or error call removes any progress message still in the queue.
 * The listener therefore sees only the latest progress and no stale progress after a cancel or
 * error. Messages reach the listener in the order they were posted.
 */
package com.jallevo.networking.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadTaskProgressListener implements TaskProgressListener {

    private static final int MSG_ON_PROGRESS = 0;
    private static final int MSG_ON_FINISHED = 1;
    private static final int MSG_ON_CANCELLED = 2;
    private static final int MSG_ON_RESTART = 3;
    private static final int MSG_ON_START = 4;
    /**
     * The values only need to be distinct. handleMessage ignores any other what value.
     */
    private static final int MSG_ON_FAILED = -1;

    private final Handler.Callback messageCallback = message -> handleMessage(message);
    /**
     * Bound to the main looper, so handleMessage runs on the main thread whatever thread the
     * caller is on.
     */
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper(), messageCallback);
    private TaskProgressListener listener;

    public MainThreadTaskProgressListener(TaskProgressListener listener) {
        this.listener = listener;
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ON_START:
                listener.onStart(msg.arg1);
                break;
            case MSG_ON_PROGRESS:
                listener.onProgress(msg.arg1);
                break;
            case MSG_ON_FAILED:
                listener.onError(msg.arg1);
                break;
            case MSG_ON_CANCELLED:
                listener.onCancel();
                break;
            case MSG_ON_FINISHED:
                listener.onFinish();
                break;
            case MSG_ON_RESTART:
                listener.onRestart();
                break;
        }
        // Returning true marks every message as handled, including unknown ones.
        return true;
    }

    @Override
    public void onCancel() {
        mainThreadHandler.removeMessages(MSG_ON_PROGRESS);
        mainThreadHandler.obtainMessage(MSG_ON_CANCELLED).sendToTarget();
    }

    @Override
    public void onError(int errorCode) {
        mainThreadHandler.removeMessages(MSG_ON_PROGRESS);
        mainThreadHandler.obtainMessage(MSG_ON_FAILED, errorCode, 0).sendToTarget();
    }

    @Override
    public void onFinish() {
        // Finish does not drop queued progress, so the last progress update is still delivered
        // before it.
        mainThreadHandler.obtainMessage(MSG_ON_FINISHED).sendToTarget();
    }

    @Override
    public void onProgress(int progress) {
        mainThreadHandler.removeMessages(MSG_ON_PROGRESS);
        // If updates 10, 20 and 30 are posted before the main thread runs, only 30 reaches the
        // listener.
        mainThreadHandler.obtainMessage(MSG_ON_PROGRESS, progress, 0).sendToTarget();
    }

    @Override
    public void onRestart() {
        mainThreadHandler.obtainMessage(MSG_ON_RESTART).sendToTarget();
    }

    @Override
    public void onStart(final int taskId) {
        mainThreadHandler.obtainMessage(MSG_ON_START, taskId, 0).sendToTarget();
    }

}
