package com.jallevo.backups;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Intrinsics;
import unnamed.KSerializer;
import unnamed.PrimitiveKind;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorsKt;

/**
 * Encodes getId() and decodes through BackupType.Companion.invoke. Unknown ids therefore survive a
 * round trip, for example "weekly" goes to Other and back to "weekly".
 */
final class BackupTypeSerializer implements KSerializer<BackupType> {

    public static final BackupTypeSerializer INSTANCE = new BackupTypeSerializer();

    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.jallevo.backups.BackupType", PrimitiveKind.STRING.INSTANCE);

    private BackupTypeSerializer() {
    }

    @Override
    public BackupType deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return BackupType.Companion.invoke(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, BackupType value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value.getId());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
