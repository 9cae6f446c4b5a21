/*
 * Receives the outcome of an operation: onSuccess with its result, or onFailure with an error
 * value.
 */
package com.jallevo.networking;

public interface ResultCallback<S, F> {

    void onSuccess(S result);

    void onFailure(F errorResult);
}
