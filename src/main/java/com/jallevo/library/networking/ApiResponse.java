/*
 * Holds an API result code with an optional message; a code of 0 means success.
 */
package com.jallevo.library.networking;

import android.support.annotation.Nullable;

public class ApiResponse {
    public static final int RESULT_SUCCESS = 0;

    private int resultCode;

    private String message;

    public ApiResponse(long resultCode, @Nullable String message) {
        // The long code is narrowed to int, so 9001L becomes 9001, while values outside the int
        // range wrap around.
        this((int) resultCode, message);
    }

    public ApiResponse(int resultCode, @Nullable String message) {
        this.message = message;
        this.resultCode = resultCode;
    }

    @Nullable
    public String getMessage() {
        return message;
    }


    public int getResultCode() {
        return resultCode;
    }

    public boolean isSuccessful() {
        return resultCode == RESULT_SUCCESS;
    }
}
