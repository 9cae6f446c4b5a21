/*
 * Reads a protocol object into a ClientData by storing each field name and its value as strings in
 * a sorted map; writing a ClientData back out is refused with UnserializableTypeException.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.UnserializableTypeException;
import com.jallevo.subscriptions.model.ClientData;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public class ClientDataTypeAdapter extends TypeAdapter<ClientData> {
    @Override
    public ClientData deserialize(ProtocolReader reader) throws IOException {
        Map<String, String> clientData = new TreeMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            // Each pair is read as name then value, so every value must be a string, and a
            // repeated name keeps the last value.
            clientData.put(reader.readString(), reader.readString());
        }
        reader.endObject();
        return new ClientData(clientData);
    }

    @Override
    public void serialize(ProtocolWriter writer, ClientData clientData) throws IOException {
        throw new UnserializableTypeException(ClientData.class);
    }
}
