/*
 * Delivers a task's result to a callback on the thread of a given Looper. success and fail post a
 * message to a Handler bound to that looper, and the handler's callback sends what 0 to onSuccess
 * and any other value, such as fail's -1, to onFailure.
 */
package com.jallevo.abstraction.networking.tasks.diff.blocking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jallevo.networking.ResultCallback;

public abstract class HandlerTask<T> implements Runnable {

    private final Handler handler;

    public HandlerTask(ResultCallback<T, Throwable> m, Looper looper) {
        handler = new Handler(looper, msg -> {
            // With a null callback the message is still consumed, but nothing is called.
            if (m != null) {
                // what == 0 means success, anything else failure
                switch (msg.what) {
                    case 0:
                        //noinspection unchecked
                        m.onSuccess((T) msg.obj);
                        break;
                    default:
                        m.onFailure((Throwable) msg.obj);
                        break;
                }
            }
            return true;
        });
    }

    public void success(T res) {
        Message msg = handler.obtainMessage(0, res);
        handler.sendMessage(msg);
    }

    public void fail(Throwable err) {
        Message msg = handler.obtainMessage(-1, err);
        handler.sendMessage(msg);
    }
}
