/*
 * Serializes a java.util.Date as one long, the milliseconds from Date.getTime, and rebuilds a Date
 * from that long. INSTANCE is the only instance, and its descriptor tells formats to expect a
 * primitive long named "Date". For example, a Date built from 1500 is written as 1500 and read
 * back as an equal Date, because Date keeps whole milliseconds.
 */
package com.jallevo.task;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DateAsLongSerializer implements KSerializer<Date> {
    public static final DateAsLongSerializer INSTANCE = new DateAsLongSerializer();
    /**
     * Assigned in the static block. INSTANCE is created first, but its constructor does not read
     * this field.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public Date deserialize(Decoder decoder) {
        if (decoder == null) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
        }
        // Reads the milliseconds value that serialize wrote.
        return new Date(decoder.decodeLong());
    }

    @Override
    public void serialize(Encoder encoder, Date value) {
        if (encoder == null) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
        }

        if (value == null) {
            Intrinsics.checkNotNullParameter(value, "value");
        }
        // Writes only the millisecond value, so no time zone is stored.
        encoder.encodeLong(value.getTime());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private DateAsLongSerializer() {
    }

    static {
        // LONG kind makes formats write the value as a plain number.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Date", PrimitiveKind.LONG.INSTANCE);
    }
}
