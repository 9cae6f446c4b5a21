/*
 * kotlinx.serialization serializer that writes an Instant as one long of whole seconds since the
 * Unix epoch and reads it back the same way. Sub-second precision is lost: serialize writes only
 * getEpochSeconds, and deserialize rebuilds with zero nanoseconds. For example, an instant 10.7
 * seconds after the epoch is written as 10 and read back as exactly 10 seconds.
 */
package com.jallevo.backups;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlinx.datetime.Instant;

public final class InstantEpochSecondsSerializer implements KSerializer<Instant> {
    
    public static final InstantEpochSecondsSerializer INSTANCE = new InstantEpochSecondsSerializer();
    
    /**
     * A primitive LONG descriptor, built once in the static block, which tells formats to encode
     * the value as a bare number rather than a structure.
     */
    private static final SerialDescriptor descriptor;
    
    private InstantEpochSecondsSerializer() {
    }
    
    @Override
    public Instant deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The nanosecond adjustment is fixed at 0, so every decoded Instant falls on a whole
        // second.
        return Instant.Companion.fromEpochSeconds(decoder.decodeLong(), 0L);
    }
    
    @Override
    public void serialize(Encoder encoder, Instant value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeLong(value.getEpochSeconds());
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    static {
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("InstantEpochSecondsSerializer", PrimitiveKind.LONG.INSTANCE);
    }
}
