/*
 * Supplies a deserializer for FileLink. The adapter reads an object holding a host list, a path
 * and an expiry date, then returns a RealFileLink whose links are each host with the path
 * appended. The nested Date and List<String> adapters are fetched from the Transformer once, when
 * the adapter is created, and reused for every read. Writing a FileLink is refused with an
 * UnserializableTypeException.
 */
package com.jallevo.subscriptions;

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

/*
 * Internal TypeAdapterFactory that parses full file links.
 * It also resolves the real links by joining each host with the path.
 */
class FileLinkTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        // Identity comparison, so only the exact FileLink class matches; any other Type, including
        // a subclass, yields null.
        if (type == FileLink.class) {
            return new Adapter(transformer.getTypeAdapter(Date.class), transformer.getTypeAdapter(Types.newParameterizedType(List.class, String.class)));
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
            // Starts empty so a response without a "hosts" key yields a link with no URLs rather
            // than a null list; a "hosts" value replaces this list outright.
            List<String> hosts = new ArrayList<>(5);
            Date expirationTime = null;
            String path = null;


            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.readString();
                switch (name) {
                    case "hosts":
                        hosts = hostsTypeAdapter.deserialize(reader);
                        break;
                    case "path":
                        path = reader.readString();
                        break;
                    case "expires":
                        expirationTime = dateTypeAdapter.deserialize(reader);
                        break;
                    // Unknown keys have their values skipped so extra fields in the object do not
                    // break parsing.
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();

            // Runs only after the whole object is read because "path" may arrive before or after
            // "hosts"; each entry is rewritten in place, e.g. hosts ["h1", "h2"] with path "/p"
            // become ["h1/p", "h2/p"].
            for (int i = 0; i < hosts.size(); i++) {
                hosts.set(i, hosts.get(i) + path);
            }

            return new RealFileLink(hosts, expirationTime);
        }

        @Override
        public void serialize(ProtocolWriter writer, FileLink value) throws IOException {
            throw new UnserializableTypeException(FileLink.class);
        }
    }
}
