/*
 * Lets DataStore store a value as JSON through a kotlinx.serialization serializer and the default
 * Json settings, returning the configured default when there is no stored data.
 */
package com.jallevo;

import androidx.datastore.core.CorruptionException;

import java.io.InputStream;
import java.io.OutputStream;

import kotlinx.serialization.SerializationException;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import androidx.datastore.core.Serializer;
import kotlin.Unit;

public final class JsonDataStoreSerializer<T> implements Serializer<T> {
    private final T defaultValue;
    private final KSerializer<T> serializer;


    public JsonDataStoreSerializer(KSerializer<T> serializer, T defaultValue) {
        this.serializer = serializer;
        this.defaultValue = defaultValue;
    }


    @Override
    public T getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public Object readFrom(InputStream input, Continuation<? super T> continuation) {
        try {
            try {
                return JvmStreamsKt.decodeFromStream(Json.Default, (DeserializationStrategy) this.serializer, input);
            } catch (SerializationException e) {
                // Malformed or mismatched JSON becomes a CorruptionException, which DataStore
                // treats as corrupt data rather than as a plain read failure.
                throw new CorruptionException("Read error", e);
            }
        } catch (Throwable thrown) {
            // Every throwable, including that CorruptionException and I/O errors, leaves unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object writeTo(T value, OutputStream output, Continuation<? super Unit> continuation) {
        // Encoding errors propagate to DataStore unchanged.
        JvmStreamsKt.encodeToStream(Json.Default, (SerializationStrategy) this.serializer, value, output);
        return Unit.INSTANCE;
    }

    // Rethrows the original throwable unchanged, without declaring checked exceptions.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
