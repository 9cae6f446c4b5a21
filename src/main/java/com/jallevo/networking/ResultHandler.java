/*
 * Routes each message it receives to the success or failure callback according to the message
 * code.
 */
package com.jallevo.networking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers results and failures on the main thread.
 *
 */
public abstract class ResultHandler<S, F> extends Handler implements ResultCallback<S, F> {

    public static final String TAG = ResultHandler.class.getSimpleName();

    public ResultHandler() {
        super(Looper.getMainLooper());
    }


    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // Code 0 means success, and any other value, negative included, means failure. The casts
        // are unchecked, so senders must put an S in obj for code 0 and an F otherwise.
        if (msg.what != 0) {
            // an error
            onFailure((F) msg.obj);
        } else {
            onSuccess((S) msg.obj);
        }
    }
}
