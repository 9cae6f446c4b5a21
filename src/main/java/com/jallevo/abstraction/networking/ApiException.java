/*
 * Carries an API error message together with the numeric result code taken from a response table.
 */
package com.jallevo.abstraction.networking;

import java.util.Hashtable;

public class ApiException extends Exception {

    private int errorCode;

    public ApiException(String error, int code) {
        super(error);
        errorCode = code;
    }

    public static ApiException fromHashtable(Hashtable<String, Object> data) {
        String error = (String)data.get("error");
        // The result value must be a Long; it is narrowed to int.
        int code = (int) ((Long)data.get("result")).longValue();
        ApiException ex = new ApiException(error, code);
        return ex;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
