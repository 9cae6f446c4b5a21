/*
 * Maps Dates to Unix timestamps in whole seconds and back, also accepting millisecond timestamps
 * on input. One shared instance is used since the adapter keeps no state.
 */
package com.jallevo.networking.serialization;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class SafeTimestampDateTypeAdapter extends TypeAdapter<Date> {
    private static final long END_OF_TIME_IN_UNIX_SECONDS = 9999999999L;
    public static final SafeTimestampDateTypeAdapter INSTANCE;

    @Override
    public Date deserialize(ProtocolReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long unixTimeInSeconds = this.coerceToSecondsTimestamp(reader.readNumber());
        return new Date(TimeUnit.SECONDS.toMillis(unixTimeInSeconds));
    }

    @Override
    public void serialize(ProtocolWriter writer, Date value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // Sub-second precision is dropped: a Date at 1500 ms is written as 1.
        writer.writeValue(TimeUnit.MILLISECONDS.toSeconds(value.getTime()));
    }

    // Values too large to be seconds are taken as milliseconds.
    private final long coerceToSecondsTimestamp(long timestamp) {
        // For example 1700000000000 becomes 1700000000 seconds while 1700000000 stays as is; a
        // value equal to the 9999999999 bound counts as milliseconds and becomes 9999999.
        return timestamp >= 9999999999L ? TimeUnit.MILLISECONDS.toSeconds(timestamp) : timestamp;
    }

    private SafeTimestampDateTypeAdapter() {
        super();
    }

    static {
        SafeTimestampDateTypeAdapter instance = new SafeTimestampDateTypeAdapter();
        INSTANCE = instance;
    }
}
