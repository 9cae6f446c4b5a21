package com.jallevo.backups;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Intrinsics;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorsKt;
import unnamed.SerialKind;
import unnamed.SerializerBase;
import unnamed.UnlockTimestamp;

/**
 * Encodes an UnlockTimestamp as a long count of epoch seconds, so sub-second precision is not
 * written.
 */
public final class InstantEpochSecondsSerializer implements SerializerBase<UnlockTimestamp> {
    
    public static final InstantEpochSecondsSerializer INSTANCE = new InstantEpochSecondsSerializer();
    
    private static final SerialDescriptor descriptor;
    
    private InstantEpochSecondsSerializer() {
    }
    
    @Override
    public UnlockTimestamp deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Reads back the whole-second long that serialize writes. For example, 1000 becomes the
        // timestamp 1000 seconds after the epoch.
        return UnlockTimestamp.Companion.fromEpoch(UnlockTimestamp.Companion, decoder.decodeLong(), 0L, 2, null);
    }
    
    @Override
    public void serialize(Encoder encoder, UnlockTimestamp value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeLong(value.epochSeconds());
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    static {
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("InstantEpochSecondsSerializer", SerialKind.Primitive.STRING);
    }
}
