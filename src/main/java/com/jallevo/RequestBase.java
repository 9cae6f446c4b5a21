/*
 * Supplies the asynchronous path for any Request, so subclasses only implement doSync.
 */
package com.jallevo;

import com.jallevo.networking.ResultCallback;

import java.util.concurrent.Executor;

public abstract class RequestBase<S, F> implements Request<S, F>{

    @Override
    public void doAsync(ResultCallback<S, F> callback, Executor executor) {
        // doSync and the callback both run on the executor's thread, not the caller's.
        executor.execute(()->{
            Result<S, F> result = doSync();
            // Anything not counted as success by Result, including both values being null, goes to
            // onFailure.
            if (result.isSuccessfull()) {
                callback.onSuccess(result.getSuccessResult());
            } else {
                callback.onFailure(result.getFailureResult());
            }
        });
    }
}
