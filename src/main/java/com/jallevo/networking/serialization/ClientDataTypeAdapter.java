/*
 * Reads a protocol object whose members are all string pairs into a sorted map and wraps it as
 * ClientData. Writing one is refused with UnserializableTypeException.
 */
package com.jallevo.networking.serialization;

import com.jallevo.model.ClientData;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public class ClientDataTypeAdapter extends TypeAdapter<ClientData> {

    @Override
    public ClientData deserialize(ProtocolReader reader) throws IOException{
        // A TreeMap keeps the keys in sorted order. A key that repeats keeps the last value read,
        // and an empty object gives an empty map.
        Map<String, String> clients = new TreeMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.readString();
            String value = reader.readString();
            clients.put(key, value);
        }
        reader.endObject();
        return new ClientData(clients);
    }

    @Override
    public void serialize(ProtocolWriter protocolWriter, ClientData clientData) throws IOException{
        throw new UnserializableTypeException(ClientData.class);
    }
}
