/*
 * Converts between Date values and whole-second numbers on the wire, scaling by 1000 each way.
 */
package com.jallevo.networking.serialization.adapters;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.TypeAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Reads and writes dates as Unix timestamps in seconds.
 */
public class TimestampDateTypeAdapter extends TypeAdapter<Date> {

    @Override
    public Date deserialize(ProtocolReader reader) throws IOException {
        // A read of 1500 becomes a Date at 1,500,000 ms.
        return new Date(TimeUnit.SECONDS.toMillis(reader.readNumber()));
    }

    @Override
    public void serialize(ProtocolWriter writer, Date value) throws IOException {
        // Truncates toward zero: 1999 ms writes 1, so milliseconds are lost on a round trip.
        writer.writeValue(TimeUnit.MILLISECONDS.toSeconds(value.getTime()));
    }
}
