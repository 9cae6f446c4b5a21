package com.jallevo.networking.client;

import java.io.IOException;

/**
 * One request, run once: on the calling thread with execute, or on the client's executor with
 * enqueue.
 */
public interface Call {

    Response execute() throws IOException;

    void enqueue(Callback callback);

    void cancel();
}
