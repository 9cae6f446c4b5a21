/*
 * Single-method hook through which a result of type T is handed back to the caller.
 */
package com.jallevo.networking;

public interface Callback<T> {
        void onResponse(T result);
    }
