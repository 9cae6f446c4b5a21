/*
 * Reads a ContentLink from the protocol stream. The factory answers only for the exact ContentLink
 * type and returns an Adapter that uses the transformer's Date adapter and List<String> adapter.
 * The Adapter gathers four named fields from one object and rejects the result if any of them is
 * absent. It then joins each host with the shared path to form one https link per host and wraps
 * them in a RealContentLink. Writing is not supported.
 */
package com.jallevo.subscriptions;

import com.jallevo.model.ContentLink;
import com.jallevo.model.RealContentLink;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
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

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLinkTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Stateless singleton; the private constructor keeps this the only instance.
     */
    public static final ContentLinkTypeAdapterFactory INSTANCE = new ContentLinkTypeAdapterFactory();

    private ContentLinkTypeAdapterFactory() {
    }

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transformer, "transformer");

        // This is an identity check on the Type, so a subclass or a parameterized type does not
        // match and gets null, meaning this factory does not handle it. The two delegate adapters
        // are looked up once per create call and then reused by the Adapter.
        return type == ContentLink.class ? new Adapter(
                transformer.getTypeAdapter(Date.class),
                transformer.<List<String>>getTypeAdapter(Types.newParameterizedType(List.class, String.class))
        ) : null;
    }

    public static final class Adapter extends TypeAdapter<ContentLink> {

        private final TypeAdapter<Date> dateTypeAdapter;

        private final TypeAdapter<List<String>> hostsTypeAdapter;

        public Adapter(TypeAdapter<Date> dateTypeAdapter, TypeAdapter<List<String>> hostsTypeAdapter) {
            Intrinsics.checkNotNullParameter(dateTypeAdapter, "dateTypeAdapter");
            Intrinsics.checkNotNullParameter(hostsTypeAdapter, "hostsTypeAdapter");
            this.dateTypeAdapter = dateTypeAdapter;
            this.hostsTypeAdapter = hostsTypeAdapter;
        }

        @Override
        public ContentLink deserialize(ProtocolReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Each field stays null until its key is read, so a null after the loop means the key
            // never appeared.
            List<String> hosts = null;
            Date date = null;
            String path = null;
            String dwltag = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String nextName = reader.readString();
                // A null key cannot match any case, so its value is skipped to keep the reader
                // lined up on the next name.
                if (nextName == null) {
                    reader.skipValue();
                    continue;
                }
                switch (nextName) {
                    case "hosts":
                        hosts = hostsTypeAdapter.deserialize(reader);
                        break;
                    case "path":
                        path = reader.readString();
                        break;
                    case "expires":
                        date = dateTypeAdapter.deserialize(reader);
                        break;
                    case "dwltag":
                        dwltag = reader.readString();
                        break;
                    // Unknown keys have their values skipped, so extra fields in the object do not
                    // break parsing.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // These checks run after endObject, so the whole object is consumed even when a field
            // is missing. Only the first missing field, in the order hosts, path, dwltag, expires,
            // is reported.
            if (hosts == null) throw new SerializationException("Missing `hosts` field.");
            if (path == null) throw new SerializationException("Missing `path` field.");
            if (dwltag == null) throw new SerializationException("Missing `dwltag` field.");
            if (date == null) throw new SerializationException("Missing `expires` field.");

            // One download link per host, all pointing at the same path.
            ArrayList<String> links = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hosts, 10));
            for (String host : hosts) {
                StringBuilder sb = new StringBuilder();
                sb.append("https://");
                sb.append(host);
                sb.append(path);
                links.add(sb.toString());
            }

            return new RealContentLink(dwltag, links, date);
        }

        @Override
        public void serialize(ProtocolWriter protocolWriter, ContentLink contentLink) throws IOException {
            Intrinsics.checkNotNullParameter(protocolWriter, "protocolWriter");
            Intrinsics.checkNotNullParameter(contentLink, "contentLink");
            // Always throws, even for a valid ContentLink; only the null checks above can fail
            // earlier with a different error.
            throw new UnserializableTypeException(ContentLink.class);
        }
    }
}
