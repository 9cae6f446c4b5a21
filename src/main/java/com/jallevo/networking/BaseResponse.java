/*
 * Holds an integer result code and an optional error text from a response; only code 0 counts as
 * success.
 */
package com.jallevo.networking;

import androidx.annotation.Nullable;

public class BaseResponse {

    private final int result;
    @Nullable
    private final String error;

    public BaseResponse(int resultCode) {
        this.result = resultCode;
        this.error = null;
    }

    public BaseResponse(int resultCode, @Nullable String error) {
        this.result = resultCode;
        this.error = error;
    }

    public int getResult() {
        return result;
    }

    @Nullable
    public String getError() {
        return error;
    }

    public boolean isSuccessful() {
        return isSuccessful(result);
    }

    /**
     * Static so a raw code can be tested without building a response; any non-zero code, negative
     * ones included, is a failure.
     */
    public static boolean isSuccessful(int resultCode) {
        return resultCode == 0;
    }
}
