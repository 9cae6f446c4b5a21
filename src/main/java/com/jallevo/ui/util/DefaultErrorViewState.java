/*
 * Immutable holder pairing a state value with an optional throwable; either part may be null, and
 * hasError depends only on the throwable.
 */
package com.jallevo.ui.util;

public class DefaultErrorViewState<T> implements ErrorViewState<T> {

    private final T state;
    private final Throwable error;

    public DefaultErrorViewState(T state) {
        this.state = state;
        this.error = null;
    }

    public DefaultErrorViewState(Throwable error) {
        this.error = error;
        this.state = null;
    }

    /**
     * Keeps both parts, for example an existing state together with a newly added error.
     */
    public DefaultErrorViewState(T state, Throwable error) {
        this.state = state;
        this.error = error;
    }

    @Override
    public Throwable error() {
        return error;
    }

    @Override
    public boolean hasError() {
        return error != null;
    }

    @Override
    public T state() {
        return state;
    }
}
