package com.jallevo.networking.api;

import java.io.IOException;

/**
 * One request to an API method and the result it is read into. A call runs once; clone() gives a
 * new call for the same request.
 */
public interface Call<T> extends Cloneable {

    String methodName();

    T execute() throws IOException;

    void enqueue(Callback<T> callback);

    /**
     * Runs the call on the client's executor and blocks until its result arrives.
     */
    T enqueueAndWait() throws IOException, InterruptedException;

    boolean isExecuted();

    void cancel();

    boolean isCancelled();

    Call<T> clone();
}
