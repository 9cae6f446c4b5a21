/*
 * Base class for event batch responses: an ApiResponse plus the "from" event type, with accessors
 * that refuse to run on failed responses. forError and forUnknownType build a placeholder batch
 * whose latestEventId and entries always throw.
 */
package com.jallevo.subscriptions.api;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.subscriptions.EventBatch;
import com.jallevo.utils.Preconditions;

import java.util.List;

public abstract class EventBatchResponse<T> extends ApiResponse implements EventBatch<T> {

    /**
     * The retry logic treats this code as a wait that ended without events and resubscribes at
     * once.
     */
    public static final int ERROR_TIMEOUT_REACHED = 6002;

    @ParameterValue("from")
    private String type;

    @NonNull
    static EventBatchResponse<?> forError(long error, String errorMessage){
        // Rejects code 0, since an error batch must carry a nonzero code.
        Preconditions.checkArgument(error != 0L);
        return new FaultyEventBatchResponse(error, errorMessage, "unknown");
    }

    @NonNull
    static EventBatchResponse<?> forUnknownType(String type){
        // Built with code 0 and no message, and holds the unrecognised type name.
        return new FaultyEventBatchResponse(0L, null, type);
    }

    @Keep
    protected EventBatchResponse(){}

    protected EventBatchResponse(long errorCode, String errorMessage, String type) {
        super(errorCode, errorMessage);
        this.type = type;
    }

    @NonNull
    @Override
    public String eventType() {
        throwIfNotSuccessful();
        return type;
    }

    protected final void throwIfNotSuccessful() {
        if(!isSuccessful()){
            // Thrown without a message; the error code and message stay on the response itself.
            throw new IllegalStateException();
        }
    }

    private static class FaultyEventBatchResponse extends EventBatchResponse<Void> {

        FaultyEventBatchResponse(long error, String errorMessage, String type) {
            super(error, errorMessage, type);
        }

        @Override
        public long latestEventId() {
            throw new IllegalStateException();
        }

        @NonNull
        @Override
        public List<Void> entries() {
            throw new IllegalStateException();
        }
    }
}
