/*
 * Wraps an operation's outcome as a target value plus an optional error. It derives a numeric
 * state once, in the constructor, so callers can branch on state() instead of inspecting the
 * throwable.
 */
package com.jallevo.links.model;

import com.jallevo.networking.api.ApiException;

public class LinksOperationsResult<T> {

    public static final int STATE_OK = 0;
    public static final int ERROR_INVALID_LINK_ID = 300;
    public static final int ERROR_UNKNOWN = 500;

    private Throwable error;
    private T target;
    private int state;

    public LinksOperationsResult(T target) {
        this(target, null);
    }

    /**
     * No error gives STATE_OK. An ApiException with code 2027 or 2040 gives ERROR_INVALID_LINK_ID.
     * Any other ApiException code or any other throwable gives ERROR_UNKNOWN; for example, an
     * IOException yields 500.
     */
    public LinksOperationsResult(T target, Throwable error) {
        this.target = target;
        this.error = error;
        if (error != null) {
            if (error instanceof ApiException) {
                int errorCode = ((ApiException) error).getErrorCode();
                switch (errorCode) {
                    case 2027: {
                        this.state = ERROR_INVALID_LINK_ID;
                        break;
                    }
                    case 2040: {
                        this.state = ERROR_INVALID_LINK_ID;
                        break;
                    }
                    default: {
                        this.state = ERROR_UNKNOWN;
                        break;
                    }
                }
            } else {
                this.state = ERROR_UNKNOWN;
            }
        } else {
            this.state = STATE_OK;
        }
    }

    public Throwable error() {
        return error;
    }

    public T target() {
        return target;
    }

    public int state() {
        return state;
    }

}
