/*
 * Lets background work report its result on the Android main thread. A subclass calls success or
 * fail from any thread, and a Handler on the main Looper passes the value to the ResultCallback
 * given at construction.
 */
package com.jallevo.networking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jallevo.networking.task.TaskControllerInterface;

@Deprecated
public abstract class ResponseHandlerTask<S, F> implements TaskControllerInterface, Runnable {

    public static final String TAG = "ResponseHandlerTask";


    private Handler handler;

    public ResponseHandlerTask(final ResultCallback<S, F> callback) {
        handler = new Handler(Looper.getMainLooper(), msg -> {
            // A null callback is allowed; messages are still consumed and then dropped.
            if (callback != null) {
                // Code 0 means success and any other code means failure, and fail sends -1. The
                // casts are unchecked, so a value of the wrong type is only caught where the
                // callback uses it.
                if (msg.what != 0) {
                    callback.onFailure((F) msg.obj);
                } else {
                    callback.onSuccess((S) msg.obj);
                }
            }
            return true;
        });
    }

    public void success(S result) {
        Message msg = handler.obtainMessage(0, result);
        handler.sendMessage(msg);
    }

    public void fail(F errorResult) {
        Message msg = handler.obtainMessage(-1, errorResult);
        handler.sendMessage(msg);
    }

    @Override
    public void cancelTask() {

    }

    @Override
    public void pauseTask() {

    }

    @Override
    public void restartTask() {

    }

    @Override
    public void resumeTask() {
    }

}
