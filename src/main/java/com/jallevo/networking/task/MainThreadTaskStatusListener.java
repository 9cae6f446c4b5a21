/*
 * Delivers status change calls to a wrapped listener on the main thread, through a Handler bound
 * to the main looper.
 */
package com.jallevo.networking.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadTaskStatusListener implements TaskStatusListener {

    private static final int MSG_ON_STATUS_CHANGED = 1;

    private final Handler.Callback messageCallback = message -> handleMessage(message);
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper(), messageCallback);
    private TaskStatusListener listener;

    public MainThreadTaskStatusListener(TaskStatusListener listener) {
        this.listener = listener;
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ON_STATUS_CHANGED:
                listener.onStatusChanged(msg.arg1);
                break;
        }
        return true;
    }

    @Override
    public void onStatusChanged(int taskId) {
        // Removes any queued status change first. If calls for task 1 and then task 2 are both
        // still queued, only task 2 is delivered and task 1's id is lost.
        mainThreadHandler.removeMessages(MSG_ON_STATUS_CHANGED);
        mainThreadHandler.obtainMessage(MSG_ON_STATUS_CHANGED, taskId, 0).sendToTarget();
    }
}
