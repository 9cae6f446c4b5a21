/*
 * Runs response interceptors before the real adaptation. When there are interceptors, adapt first
 * scans the top-level object of the response for its "result" and "error" values and builds an
 * ApiResponse from them. It passes that to each interceptor in list order, and only then hands the
 * untouched response to the subclass's doAdapt. Subclasses supply only doAdapt, and adapt is
 * final, so the interception step cannot be skipped.
 */
package com.jallevo.networking.api;

import com.jallevo.networking.client.Response;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the response's result code and error to the interceptors, read through a peeking reader so
 * the response itself is left unread, and then adapts the response.
 */
abstract class InterceptingResponseAdapter<T> implements ResponseAdapter<T> {

    private final Type responseType;
    private final List<ResponseInterceptor> interceptors;

    protected InterceptingResponseAdapter(Type responseType, List<ResponseInterceptor> interceptors) {
        this.responseType = responseType;
        // Copied so later changes to the caller's list do not change which interceptors run; an
        // empty list is swapped for the shared immutable empty list.
        this.interceptors = interceptors.isEmpty() ?
                Collections.<ResponseInterceptor>emptyList() : new ArrayList<>(interceptors);
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public final T adapt(Response response) throws IOException {
        // With no interceptors the body is not scanned at all. An exception thrown by an
        // interceptor ends adapt before doAdapt runs.
        if (!interceptors.isEmpty()) {
            ApiResponse apiResponse = peekApiResponse(response.responseBody().reader());
            for (ResponseInterceptor interceptor : interceptors) {
                interceptor.intercept(apiResponse);
            }
        }
        return doAdapt(response);
    }

    protected abstract T doAdapt(Response response) throws IOException;

    private static ApiResponse peekApiResponse(ProtocolReader reader) throws IOException {
        ProtocolReader peekingReader = reader.newPeekingReader();
        // These defaults hold when a key is missing or has another type, so a response with no
        // numeric "result" counts as code 0 and isSuccessful is true.
        long resultCode = 0;
        String message = null;
        peekingReader.beginObject();
        while (peekingReader.hasNext()) {
            // Each object member is a name followed by its value; every value not read below is
            // skipped, so the loop stays aligned on names.
            String name = peekingReader.readString();
            // The type is checked with peek first, so a "result" holding a string, for example, is
            // skipped rather than read as a number.
            if ("result".equals(name) && peekingReader.peek() == TypeToken.NUMBER) {
                resultCode = peekingReader.readNumber();
            } else if ("error".equals(name) && peekingReader.peek() == TypeToken.STRING) {
                message = peekingReader.readString();
            } else {
                peekingReader.skipValue();
            }
        }
        return new ApiResponse(resultCode, message);
    }
}
