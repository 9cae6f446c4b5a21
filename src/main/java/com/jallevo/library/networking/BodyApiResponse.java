/*
 * Extends ApiResponse with a typed body that can be read only when the result code is success.
 * Error responses carry a null body; success responses may too, as empty() shows.
 */
package com.jallevo.library.networking;

import android.support.annotation.Nullable;

public class BodyApiResponse<T> extends ApiResponse {

    private T body;

    public BodyApiResponse(int resultCode, @Nullable T body, @Nullable String message) {
        super(resultCode, message);
        this.body = body;
    }


    public T getBody() {
        // Error responses throw here even if a body was set, while hasBody() has no such guard.
        if (!isSuccessful()) {
            throw new IllegalStateException("Response is not successful");
        }
        return body;
    }

    public boolean hasBody(){
        return body != null;
    }

    public static <T> BodyApiResponse<T> error(int errorCode, String message) {
        return new BodyApiResponse<T>(errorCode, null, message);
    }

    public static <T> BodyApiResponse<T> success(T body) {
        return new BodyApiResponse<T>(RESULT_SUCCESS, body, null);
    }

    public static <T> BodyApiResponse<T> empty(){
        return success(null);
    }


}
