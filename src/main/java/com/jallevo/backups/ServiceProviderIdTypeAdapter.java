/*
 * Writes and reads a ServiceProviderId over the networking protocol as its id string, mirroring
 * ServiceProviderIdSerializer. The string from the reader goes through COMPANION.invoke, so an
 * unknown id decodes as Other instead of failing.
 */
package com.jallevo.backups;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.TypeAdapter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProviderIdTypeAdapter extends TypeAdapter<ServiceProviderId> {

    public static final ServiceProviderIdTypeAdapter INSTANCE = new ServiceProviderIdTypeAdapter();

    private ServiceProviderIdTypeAdapter() {
    }

    @Override
    public ServiceProviderId deserialize(ProtocolReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        ServiceProviderId.Companion companion = ServiceProviderId.COMPANION;
        String id = reader.readString();
        // A null from readString throws here, before invoke is reached.
        Intrinsics.checkNotNullExpressionValue(id, "readString(...)");
        return companion.invoke(id);
    }

    @Override
    public void serialize(ProtocolWriter writer, ServiceProviderId value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes only the id; deserialize expects to read it back with readString.
        writer.writeValue(value.getId());
    }
}
