/*
 * Reads a client data object from the protocol stream as one object of string key/value pairs.
 * Writing one is not supported: serialize always throws UnserializableTypeException.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.UnserializableTypeException;
import com.jallevo.subscriptions.model.ClientData;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

class ClientDataTypeAdapter extends TypeAdapter<ClientData> {

    @Override
    public ClientData deserialize(ProtocolReader reader) throws IOException {
        // A TreeMap keeps the keys sorted, and a key repeated in the stream keeps only its last
        // value.
        Map<String, String> fields = new TreeMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.readString();
            String value = reader.readString();
            fields.put(key, value);
        }
        reader.endObject();
        return new ClientData(fields);
    }

    @Override
    public void serialize(ProtocolWriter writer, ClientData clientData) throws IOException {
        throw new UnserializableTypeException(ClientData.class);
    }
}
