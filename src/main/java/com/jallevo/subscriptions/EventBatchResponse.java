package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.utils.Preconditions;

import java.util.List;

public abstract class EventBatchResponse<T> extends ApiResponse implements EventBatch<T> {

    public static final int ERROR_TIMEOUT_REACHED = 6002;

    @ParameterValue("from")
    private String type;

    @Keep
    public EventBatchResponse() {
    }

    public EventBatchResponse(long errorCode, String errorMessage, String type) {
        super(errorCode, errorMessage);
        this.type = type;
    }

    /**
     * Requires a nonzero code through Preconditions.checkArgument. The type is recorded as
     * "unknown".
     */
    public static EventBatchResponse<?> forError(long errorCode, String errorMessage) {
        Preconditions.checkArgument(errorCode != 0);
        return new FaultyEventBatchResponse(errorCode, errorMessage, "unknown");
    }

    /**
     * Carries the unrecognized type with error code 0 and no message.
     */
    public static EventBatchResponse<?> forUnknownType(String type) {
        return new FaultyEventBatchResponse(0, null, type);
    }

    @Override
    public String eventType() {
        // Throws IllegalStateException when the response is not successful.
        throwIfNotSuccessful();
        return type;
    }

    /**
     * Shared guard used by the accessors here and in subclasses. Being final keeps the check the
     * same everywhere.
     */
    public final void throwIfNotSuccessful() {
        if(!isSuccessful()) {
            throw new IllegalStateException();
        }
    }

    /**
     * Placeholder batch with no data. Its entries and latest id always throw, whether or not the
     * response counts as successful.
     */
    public static class FaultyEventBatchResponse extends EventBatchResponse<Void> {

        public FaultyEventBatchResponse(long errorCode, String errorMessage, String type) {
            super(errorCode, errorMessage, type);
        }

        @Override
        public List<Void> entries() {
            throw new IllegalStateException();
        }

        @Override
        public long latestEventId() {
            throw new IllegalStateException();
        }
    }
}
