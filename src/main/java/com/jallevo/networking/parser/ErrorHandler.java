/*
 * Callback that receives an API error code and its message.
 */
package com.jallevo.networking.parser;

public interface ErrorHandler {
    public void onError(int errorID, String errorMessage);
}
