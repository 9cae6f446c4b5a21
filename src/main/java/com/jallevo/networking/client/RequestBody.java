package com.jallevo.networking.client;

import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Writes a request's parameters as name and value pairs.
 */
public abstract class RequestBody {

    public abstract void writeTo(ProtocolWriter writer) throws IOException;

    /**
     * A body that writes each entry of the map, in the map's order; null values are left out.
     */
    public static RequestBody fromValues(final Map<String, ?> values) {
        return new RequestBody() {
            @Override
            public void writeTo(ProtocolWriter writer) throws IOException {
                for (Map.Entry<String, ?> entry : values.entrySet()) {
                    if (entry.getValue() != null) {
                        writer.writeName(entry.getKey()).writeValue(entry.getValue());
                    }
                }
            }
        };
    }
}
