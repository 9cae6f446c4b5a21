/*
 * Reads and writes a BackupType as a single string. Decoding passes the text to
 * BackupType.Companion.invoke, and encoding writes getId(). "onetime", "ongoing" and any other id
 * therefore survive a round trip unchanged.
 */
package com.jallevo.backups;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

final class BackupTypeSerializer implements KSerializer<BackupType> {

    public static final BackupTypeSerializer INSTANCE = new BackupTypeSerializer();

    /**
     * Declares a primitive string, so formats store the type as a plain string value.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.jallevo.backups.BackupType", PrimitiveKind.STRING.INSTANCE);

    private BackupTypeSerializer() {
    }

    @Override
    public BackupType deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Never rejects a string, because unknown ids become BackupType.Other.
        return BackupType.Companion.invoke(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, BackupType value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Singletons write their fixed id, and Other writes the string it wraps.
        encoder.encodeString(value.getId());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
