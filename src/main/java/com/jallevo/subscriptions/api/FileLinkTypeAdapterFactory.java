/*
 * Supplies a reader for FileLink values and returns null for every other type, which leaves those
 * types to other factories. The reader collects the "expires" date, the "path" string and the
 * "hosts" list, then appends the path to each host to form the addresses of a RealFileLink. Dates
 * and host lists are read with adapters taken from the transformer when the reader is created, and
 * writing a FileLink is refused.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.model.FileLink;
import com.jallevo.model.RealFileLink;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;
import com.jallevo.utils.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileLinkTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        if (type == FileLink.class) {
            // The two nested adapters are fetched once for each created adapter, not once for each
            // value read.
            return new Adapter(
                    transformer.getTypeAdapter(Date.class),
                    transformer.getTypeAdapter(Types.newParameterizedType(List.class, String.class)));
        }

        return null;
    }

    private static class Adapter extends TypeAdapter<FileLink> {

        private TypeAdapter<Date> dateTypeAdapter;

        private TypeAdapter<List<String>> hostsTypeAdapter;

        private Adapter(TypeAdapter<Date> dateTypeAdapter, TypeAdapter<List<String>> hostsTypeAdapter) {
            this.dateTypeAdapter = dateTypeAdapter;
            this.hostsTypeAdapter = hostsTypeAdapter;
        }

        @Override
        public FileLink deserialize(ProtocolReader reader) throws IOException {
            // Starts empty, so a response without "hosts" yields a link with no addresses.
            List<String> hosts = new ArrayList<>(5);
            Date expiration = null;
            String path = null;

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.readString();
                switch (name) {
                    case "expires":
                        expiration = dateTypeAdapter.deserialize(reader);
                        break;

                    case "path":
                        path = reader.readString();
                        break;

                    case "hosts":
                        hosts = hostsTypeAdapter.deserialize(reader);
                        break;

                    default:
                        // Unknown fields are skipped whole so the reader stays on the next field
                        // name.
                        reader.skipValue();
                }
            }
            reader.endObject();

            // Joining waits until the whole object is read, so "path" may come before or after
            // "hosts"; hosts [h1, h2] with path /f give [h1/f, h2/f].
            for (int i = 0; i < hosts.size(); i++) {
                hosts.set(i, hosts.get(i) + path);
            }

            return new RealFileLink(hosts, expiration);
        }

        @Override
        public void serialize(ProtocolWriter writer, FileLink clientData) throws IOException {
            throw new UnserializableTypeException(FileLink.class);
        }
    }
}
