package com.jallevo.networking.api;

import java.lang.reflect.Type;

/**
 * Turns the call of a composed API method into the type the method returns.
 */
public interface CallAdapter<T, R> {

    /**
     * The type the response is read into.
     */
    Type responseType();

    R adapt(Call<T> call);

    /**
     * Adapts the call of a method whose request body is a collection. Adapters whose type holds a
     * single result refuse it.
     */
    default R adapt(MultiCall<T> call) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot adapt a call with several requests.");
    }

    interface Factory {

        /**
         * The adapter for the method's return type, or null when this factory does not handle it.
         */
        CallAdapter<?, ?> get(ApiComposer composer, java.lang.reflect.Method method);
    }
}
