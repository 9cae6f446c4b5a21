/*
 * Reads a ClientData from a protocol object by collecting each key/value pair, both as strings,
 * into a map. Writing is refused with an exception. One shared instance is exposed through
 * INSTANCE.
 */
package com.jallevo.account.api;

import com.jallevo.subscriptions.model.ClientData;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

public final class ClientDataTypeAdapter extends TypeAdapter<ClientData> {
    public static final ClientDataTypeAdapter INSTANCE;

    static {
        ClientDataTypeAdapter instance = new ClientDataTypeAdapter();
        INSTANCE = instance;
    }

    private ClientDataTypeAdapter() {
        super();
    }

    @Override
    public ClientData deserialize(ProtocolReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // TreeMap keeps entries sorted by key, and a key that appears twice keeps the last value
        // read.
        Map<String, String> map = new TreeMap<>();
        reader.beginObject();

        while(reader.hasNext()) {
            // Each entry is read as a key string followed by a value string.
            java.lang.String key = reader.readString();
            java.lang.String value = reader.readString();
            map.put(key, value);
        }

        reader.endObject();
        return new ClientData(map);
    }

    @Override
    public void serialize(ProtocolWriter protocolWriter, ClientData clientData) throws IOException {
        Intrinsics.checkNotNullParameter(protocolWriter, "protocolWriter");
        Intrinsics.checkNotNullParameter(clientData, "clientData");
        // This always throws once the null checks pass, because ClientData can only be read, not
        // written.
        throw new UnserializableTypeException(ClientData.class);
    }
}
