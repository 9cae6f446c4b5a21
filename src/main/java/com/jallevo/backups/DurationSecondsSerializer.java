package com.jallevo.backups;

import unnamed.DefaultByteCount;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Intrinsics;
import unnamed.SerialDescriptor;
import unnamed.SerialKinds;
import unnamed.SerializerBase;
import unnamed.Durations;
import unnamed.DurationUnit;
import unnamed.SerialDescriptors;
import unnamed.StringHelpers;

// Serializes a duration as a number of seconds followed by an "s" suffix.
final class DurationSecondsSerializer implements SerializerBase {
    public static final DurationSecondsSerializer INSTANCE = new DurationSecondsSerializer();
    /**
     * Declared as a primitive string, so formats store text such as "1.5s" rather than a number.
     */
    private static final SerialDescriptor descriptor = SerialDescriptors.primitive("Duration", SerialKinds.STRING.INSTANCE);

    private DurationSecondsSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return DefaultByteCount.box(deserializeLong(decoder));
    }

    public long deserializeLong(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        DefaultByteCount.Companion companion = DefaultByteCount.Companion;
        // Double.parseDouble rejects a trailing "s", so the suffix is stripped first. Fractional
        // seconds such as "1.5s" parse, and text with no number throws NumberFormatException.
        return Durations.toDuration(Double.parseDouble(StringHelpers.removeSuffix(decoder.decodeString(), "s")), DurationUnit.SECONDS);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeLong(encoder, ((DefaultByteCount) value).getRawValue());
    }

    public void serializeLong(Encoder encoder, long value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The value is divided by 1000 before the suffix is added. For example 1500.0 becomes
        // "1.5s", 90000.0 becomes "90.0s", and 1.0E10 becomes "1.0E7s". Each of these still parses
        // back.
        encoder.encodeString(DefaultByteCount.toDouble(value) / 1000.0d + "s");
    }
}
