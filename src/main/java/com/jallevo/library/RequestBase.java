package com.jallevo.library;

import com.jallevo.networking.ResultCallback;

import java.util.concurrent.Executor;

/**
 * Base implementation of a {@link Request}. Note that
 * this class implements {@link Request} interface
 * which means all other requests can inherit its functionality.
 * <p>
 * Provides base functionality to {@link #doAsync(ResultCallback, Executor)} method.
 *
 */
public abstract class RequestBase<S,F> implements Request<S,F> {

    /**
     * doSync runs on the executor thread and the callback is called there too. Exactly one of
     * onSuccess or onFailure runs, or neither if doSync throws.
     */
    @Override
    public void doAsync(final ResultCallback<S, F> callback, final Executor executor) {
        executor.execute(() -> {
            Result<S, F> result = doSync();
            if(result.isSuccessfull()) {
                callback.onSuccess(result.getSuccessResult());
            } else {
                callback.onFailure(result.getFailureResult());
            }
        });
    }

}
