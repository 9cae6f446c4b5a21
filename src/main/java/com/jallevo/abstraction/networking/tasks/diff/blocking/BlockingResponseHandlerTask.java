/*
 * Lets background tasks hand their result back on the Android main thread. The constructor builds
 * a Handler on the main Looper. success and fail post messages with what set to 0 or -1, carrying
 * the result as obj. The handler calls onSuccess for what 0 and onFailure for any other value, and
 * drops every message when the callback is null.
 */
package com.jallevo.abstraction.networking.tasks.diff.blocking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jallevo.abstraction.networking.tasks.ControlledRunnable;
import com.jallevo.networking.ResultCallback;

/**
 *
 * Wrapper class to be used for handling the tasks callbacks.In case of failure
 * and success the task notifies the callback by passing its result
 *
 *
 *
 */
public abstract class BlockingResponseHandlerTask extends ControlledRunnable {

    /**
     * Bound to the main Looper, so the callback runs on the UI thread whichever thread calls
     * success or fail.
     */
    protected Handler handler;

    public BlockingResponseHandlerTask(final ResultCallback cb) {
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                if (cb != null) {
                    if (msg.what == 0) {
                        cb.onSuccess(msg.obj);
                    } else {
                        cb.onFailure(msg.obj);
                    }
                }
                // Returning true marks the message as handled by this callback.
                return true;
            }
        });
    }

    public void success(Object result) {
        Message message = handler.obtainMessage(0, result);
        handler.sendMessage(message);
    }

    public void fail(Object result) {
        Message message = handler.obtainMessage(-1, result);
        handler.sendMessage(message);
    }

}
