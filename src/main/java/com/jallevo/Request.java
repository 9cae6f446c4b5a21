/*
 * Operation producing a Result, run either on the caller's thread or through an executor with a
 * callback.
 */
package com.jallevo;

import com.jallevo.networking.ResultCallback;

import java.util.concurrent.Executor;

public interface Request<S,F> {

    Result<S, F> doSync();

    void doAsync(ResultCallback<S,F> callback, Executor executor);

}
