package com.jallevo.networking;

import com.jallevo.networking.client.RequestBody;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.TypeAdapter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type adapter that writes RequestBody values to a ProtocolWriter; reading them is not supported.
 */
public final class RequestBodyTypeAdapter extends TypeAdapter<RequestBody> {

    /**
     * Singleton instance that represents the RequestBodyTypeAdapter
     */
    public static final RequestBodyTypeAdapter INSTANCE = new RequestBodyTypeAdapter();

    /**
     * Private so INSTANCE is the only instance.
     */
    private RequestBodyTypeAdapter() {
    }

    @Override
    public RequestBody deserialize(ProtocolReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Request bodies are only written, never read; any attempt to deserialize one throws.
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the given request body to the provided ProtocolWriter.
     *
     * @param writer - the ProtocolWriter the request body is written to
     * @param value  - the request body to write
     */
    @Override
    public void serialize(ProtocolWriter writer, RequestBody value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // The body writes itself, so this adapter adds nothing around what writeTo emits.
        value.writeTo(writer);
    }
}
