/*
 * Reads SystemNotificationType values from numeric ids and refuses to write them, keeping one
 * shared instance since it holds no state.
 */
package com.jallevo.notifications;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.notifications.model.SystemNotificationType;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class SystemNotificationTypeTypeAdapter extends TypeAdapter<SystemNotificationType> {
    public static final SystemNotificationTypeTypeAdapter INSTANCE;

    @Override
    public SystemNotificationType deserialize(ProtocolReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The number is narrowed to int before lookup, which keeps only its low 32 bits, e.g.
        // 4294967297 becomes 1; fromTypeId decides what the id maps to.
        return SystemNotificationType.Companion.fromTypeId((int)reader.readNumber());
    }

    @Override
    public void serialize(ProtocolWriter writer, SystemNotificationType value) throws SerializationException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // Every call fails after the null checks, so this type can only appear in data that is
        // read.
        throw new SerializationException("Serialization is not supported.");
    }

    private SystemNotificationTypeTypeAdapter() {
    }

    static {
        SystemNotificationTypeTypeAdapter instance = new SystemNotificationTypeTypeAdapter();
        INSTANCE = instance;
    }
}
