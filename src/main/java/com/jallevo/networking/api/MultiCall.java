package com.jallevo.networking.api;

import java.io.Closeable;
import java.io.IOException;

/**
 * Several requests to one API method, sent over one connection; the results are read in the order
 * of the requests.
 */
public interface MultiCall<T> extends Cloneable {

    String methodName();

    Results<T> execute() throws IOException;

    boolean isExecuted();

    void cancel();

    boolean isCancelled();

    MultiCall<T> clone();

    interface Results<T> extends Closeable {

        boolean hasNext();

        T next() throws IOException;

        @Override
        void close();
    }
}
