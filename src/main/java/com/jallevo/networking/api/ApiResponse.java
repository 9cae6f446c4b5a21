package com.jallevo.networking.api;

import com.jallevo.networking.serialization.ParameterValue;

/**
 * The part every API response has: the result code, 0 on success, and the error message that
 * comes with any other code.
 */
public class ApiResponse {

    @ParameterValue("result")
    private long resultCode;

    @ParameterValue("error")
    private String message;

    /**
     * For reflective creation; the fields are then filled from the "result" and "error" keys.
     */
    public ApiResponse() {
    }

    public ApiResponse(long resultCode, String message) {
        this.resultCode = resultCode;
        this.message = message;
    }

    public long resultCode() {
        return resultCode;
    }

    public String message() {
        return message;
    }

    public boolean isSuccessful() {
        return resultCode == 0;
    }

    @Override
    public String toString() {
        return isSuccessful() ? "Result: " + resultCode : "Result: " + resultCode + " - " + message;
    }
}
