package com.jallevo.networking.client;

import java.io.Closeable;
import java.io.IOException;

/**
 * Sends several requests over one connection and reads their responses in the same order.
 */
public interface Interactor extends Closeable {

    /**
     * Sends up to count of the requests not yet sent, and returns how many were sent.
     */
    int submitRequests(int count) throws IOException;

    boolean hasNextResponse();

    /**
     * The next response; the previous one is finished first, so only the last is readable.
     */
    Response nextResponse() throws IOException;

    @Override
    void close();
}
