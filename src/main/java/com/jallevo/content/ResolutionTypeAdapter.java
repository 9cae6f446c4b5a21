/*
 * Converts Resolution to and from a single string of the form width x height, such as "1920x1080".
 */
package com.jallevo.content;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.TypeAdapter;

import java.io.IOException;

public final class ResolutionTypeAdapter extends TypeAdapter<Resolution> {
    public static final ResolutionTypeAdapter INSTANCE = new ResolutionTypeAdapter();

    private ResolutionTypeAdapter() {
    }

    @Override
    public Resolution deserialize(final ProtocolReader reader) throws IOException {
        final String resolution = reader.readString();
        // Splits at the first 'x': "1920x1080" gives 1920 and 1080.
        final int separatorIndex = resolution.indexOf('x');
        // A string with no 'x' raises SerializationException, while non-numeric parts make
        // parseInt throw NumberFormatException.
        if (separatorIndex != -1) {
            final int width = Integer.parseInt(resolution.substring(0, separatorIndex));
            final int height = Integer.parseInt(resolution.substring(separatorIndex + 1));
            return new Resolution(width, height);
        }
        throw new SerializationException("Invalid resolution format: " + resolution);
    }

    @Override
    public void serialize(final ProtocolWriter protocolWriter, final Resolution resolution) throws IOException {
        // Writes the same layout deserialize reads, so a value round-trips.
        protocolWriter.writeValue(resolution.getWidth() + "x" + resolution.getHeight());
    }
}
