package com.jallevo.backups;

import unnamed.BuiltinSerializers;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Intrinsics;
import unnamed.Integers;
import unnamed.SerialDescriptor;
import unnamed.SerializerBase;

public final class FlowTypeSerializer implements SerializerBase<FlowType> {
    /**
     * Reuses the built-in Int descriptor, so the encoded form is a plain integer.
     */
    private final SerialDescriptor descriptor = BuiltinSerializers.serializerOf(Integers.INSTANCE).getDescriptor();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public FlowType deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // An unrecognized code never fails here; it becomes a FlowType.Unknown.
        return FlowType.Companion.fromCode(decoder.decodeInt());
    }

    @Override
    public void serialize(Encoder encoder, FlowType value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeInt(value.getCode());
    }
}
