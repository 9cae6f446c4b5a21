/*
 * Serializes FlowType as a bare integer code, borrowing the built-in Int serializer's descriptor
 * so the format sees a plain int. Reading goes through FlowType.Companion.fromCode and writing
 * emits getCode. So an Unknown(7) round-trips as 7, while 0 and 1 come back as the shared
 * singletons.
 */
package com.jallevo.backups;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

public final class FlowTypeSerializer implements KSerializer<FlowType> {
    private final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public FlowType deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return FlowType.Companion.fromCode(decoder.decodeInt());
    }

    @Override
    public void serialize(Encoder encoder, FlowType value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeInt(value.getCode());
    }
}
