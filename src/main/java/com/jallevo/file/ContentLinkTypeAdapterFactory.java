/*
 * Supplies the reader for ContentLink values. create answers only for that exact type and builds
 * an Adapter from the transformer's Date and List<String> adapters. The Adapter reads one object
 * and keeps the dwltag, expires, path and hosts fields, skipping all others. It fails if any of
 * the four is missing, and otherwise joins each host with the path into a URL for a
 * RealContentLink. Writing a ContentLink always throws.
 */
package com.jallevo.file;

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
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLinkTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Single shared instance, since the constructor is private.
     */
    public static final ContentLinkTypeAdapterFactory INSTANCE = new ContentLinkTypeAdapterFactory();

    private ContentLinkTypeAdapterFactory() {
    }


    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // The comparison is by identity, so any other type returns null, including
        // RealContentLink.
        if (type != ContentLink.class) {
            return null;
        }
        // The nested adapters are looked up once here and reused by every deserialize call.
        TypeAdapter<Date> typeAdapter = transformer.getTypeAdapter(Date.class);
        Intrinsics.checkNotNullExpressionValue(typeAdapter, "getTypeAdapter(...)");
        TypeAdapter<List<String>> typeAdapter2 = transformer.getTypeAdapter(Types.newParameterizedType(List.class, String.class));
        Intrinsics.checkNotNullExpressionValue(typeAdapter2, "getTypeAdapter(...)");
        return new Adapter(typeAdapter, typeAdapter2);
    }

    public static final class Adapter extends TypeAdapter<ContentLink> {
        private final TypeAdapter<Date> dateTypeAdapter;
        private final TypeAdapter<List<String>> hostsTypeAdapter;

        @Override
        public ContentLink deserialize(ProtocolReader protocolReader) throws IOException {
            Intrinsics.checkNotNullParameter(protocolReader, "reader");
            String path = null;
            protocolReader.beginObject();
            Object hosts = null;
            Object expirationDate = null;
            String downloadTag = null;
            while (protocolReader.hasNext()) {
                // A null key or any unhandled name falls through to skipValue, which consumes its
                // value and keeps the reader aligned. A repeated key overwrites the earlier value.
                String nextName = protocolReader.readString();
                if (nextName != null) {
                    switch (nextName) {
                        case "dwltag":
                            downloadTag = protocolReader.readString();
                            continue;
                        case "expires":
                            expirationDate = this.dateTypeAdapter.deserialize(protocolReader);
                            continue;
                        case "path":
                            path = protocolReader.readString();
                            continue;
                        case "hosts":
                            hosts = this.hostsTypeAdapter.deserialize(protocolReader);
                            continue;
                    }
                }
                protocolReader.skipValue();
            }
            protocolReader.endObject();
            // The checks run in this order, so an object missing both hosts and path reports only
            // hosts.
            if (hosts == null) {
                throw new SerializationException("Missing `hosts` field.");
            } else if (path == null) {
                throw new SerializationException("Missing `path` field.");
            } else if (downloadTag == null) {
                throw new SerializationException("Missing `dwltag` field.");
            } else if (expirationDate != null) {
                Iterable iterable = (Iterable) hosts;
                // Sized to the host count when hosts is a Collection, and to 10 otherwise.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String host = (String) it.next();
                    arrayList.add("https://" + host + path);
                }
                return new RealContentLink(downloadTag, (List) arrayList, (Date) expirationDate);
            } else {
                throw new SerializationException("Missing `expires` field.");
            }
        }

        @Override
        public void serialize(ProtocolWriter protocolWriter, ContentLink contentLink) throws IOException {
            Intrinsics.checkNotNullParameter(protocolWriter, "protocolWriter");
            Intrinsics.checkNotNullParameter(contentLink, "contentLink");
            // Always throws once the arguments are non-null.
            throw new UnserializableTypeException(ContentLink.class);
        }

        public Adapter(TypeAdapter<Date> typeAdapter, TypeAdapter<List<String>> typeAdapter2) {
            super();
            Intrinsics.checkNotNullParameter(typeAdapter, "dateTypeAdapter");
            Intrinsics.checkNotNullParameter(typeAdapter2, "hostsTypeAdapter");
            this.dateTypeAdapter = typeAdapter;
            this.hostsTypeAdapter = typeAdapter2;
        }
    }
}
