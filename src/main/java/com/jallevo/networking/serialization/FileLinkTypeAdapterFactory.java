/*
 * Supplies a read-only adapter for FileLink, built from the transformer's Date adapter and
 * List<String> adapter. The adapter reads the "expires", "hosts" and "path" members in any order
 * and skips any others. After the object closes, it joins each host with the path to form the
 * links handed to RealFileLink. Writing is refused.
 */
package com.jallevo.networking.serialization;

import com.jallevo.model.FileLink;
import com.jallevo.model.RealFileLink;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.utils.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileLinkTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        // This is an exact identity check, so subtypes or other types get null from this factory.
        return type == FileLink.class?
                new Adapter(transformer.getTypeAdapter(Date.class),
                    transformer.getTypeAdapter(Types.newParameterizedType(List.class, String.class)))
                :null;
        }

    private static class Adapter extends TypeAdapter<FileLink>{

        private TypeAdapter<Date> dateTypeAdapter;
        private TypeAdapter<List<String>> hostsTypeAdapter;

        private Adapter(TypeAdapter<Date> dateTypeAdapter, TypeAdapter<List<String>> hostsTypeAdapter){
            this.dateTypeAdapter = dateTypeAdapter;
            this.hostsTypeAdapter = hostsTypeAdapter;
        }

        @Override
        public FileLink deserialize(ProtocolReader reader) throws IOException{
            String filePath = null;
            // This list is used when no "hosts" member is present, and then no links result.
            List<String> hosts = new ArrayList<>(5);
            Date expiresDate = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String fieldName = reader.readString();
                switch (fieldName) {
                    case "expires":
                        expiresDate = dateTypeAdapter.deserialize(reader);
                        break;
                    case "hosts":
                        hosts = this.hostsTypeAdapter.deserialize(reader);
                        break;
                    case "path":
                        filePath = reader.readString();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

            // This runs after endObject, so the order of "hosts" and "path" in the stream does not
            // matter. For example, host "h1" and path "/f" give "h1/f". If "path" is absent,
            // string concatenation appends the text "null".
            for (int i = 0; i < hosts.size(); i++) {
                String host = hosts.get(i);
                hosts.set(i, host + filePath);
            }

            return new RealFileLink(hosts, expiresDate);
        }

        @Override
        public void serialize(ProtocolWriter protocolWriter, FileLink fileLink) throws IOException{
            throw new UnserializableTypeException(FileLink.class);
        }
    }
}
