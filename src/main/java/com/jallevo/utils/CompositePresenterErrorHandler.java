/*
 * Chains several error adapters behind one: each error is offered to the handlers in constructor
 * order, and the first that reports it handled stops the search.
 */
package com.jallevo.utils;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CompositePresenterErrorHandler<ViewType> extends ErrorAdapter<ViewType> {

    private List<ErrorAdapter<? super ViewType>> errorHandlers;

    @SafeVarargs
    public CompositePresenterErrorHandler(ErrorAdapter<? super ViewType> ... errorHandlers) {
        this.errorHandlers = new ArrayList<>(errorHandlers.length);
        // Arrays.asList keeps the varargs order and gives a fixed-size list.
        this.errorHandlers = Arrays.asList(errorHandlers);
    }

    @Override
    protected boolean onHandleNoNetworkError(@NonNull ViewType view, @NonNull Throwable noNetworkError, @NonNull Map<String, Object> params) {
        for (ErrorAdapter<? super ViewType> errorHandler : errorHandlers) {
            // Returns true at the first handler that accepts; with no handlers, or none accepting,
            // the result is false.
            if (errorHandler.onHandleNoNetworkError(view, noNetworkError, params)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onHandleGeneralError(@NonNull ViewType view, @NonNull Throwable error, int errorCode, @NonNull Map<String, Object> params) {
        for (ErrorAdapter<? super ViewType> errorHandler : errorHandlers) {
            // Same first-match rule for general errors, with the error code passed through
            // unchanged.
            if (errorHandler.onHandleGeneralError(view, error, errorCode, params)) {
                return true;
            }
        }
        return false;
    }


}
