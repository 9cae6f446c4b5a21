/*
 * Writes a request body by letting the body write itself to the protocol writer. Reading a body
 * throws UnsupportedOperationException.
 */
package com.jallevo.networking.serialization;

import com.jallevo.networking.client.RequestBody;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;

public class RequestBodyTypeAdapter extends TypeAdapter<RequestBody> {

    @Override
    public RequestBody deserialize(ProtocolReader in) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void serialize(ProtocolWriter writer, RequestBody value) throws IOException {
        // A null body writes nothing and raises no error.
        if(value != null) {
            value.writeTo(writer);
        }
    }
}
