/*
 * Supplies a deserializer for SharedLink values. create answers only for the SharedLink type and
 * returns null for any other type; it builds the adapter from the transformer's adapters for link
 * type, date and metadata. The adapter reads one object key by key into locals, gathers flag-like
 * keys into an options set and skips unknown keys. It then requires the mandatory fields and
 * builds a DefaultSharedLink from them.
 */
package com.jallevo.links.networking;

import com.jallevo.file.Metadata;
import com.jallevo.links.model.DefaultSharedLink;
import com.jallevo.links.model.SharedLink;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class SharedLinkTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * The single shared instance; the private constructor keeps others from being made.
     */
    public static final SharedLinkTypeAdapterFactory INSTANCE = new SharedLinkTypeAdapterFactory();

    private SharedLinkTypeAdapterFactory() {}

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        // Intrinsics.areEqual compares with equals, so only the exact SharedLink class matches;
        // any other Type, including subclasses, gets null.
        if(Intrinsics.areEqual(type, SharedLink.class)) {
            // The nested adapters are looked up once here, and the returned adapter reuses them
            // for every link it reads.
            return new SharedLinkTypeAdapter(
                    transformer.getTypeAdapter(SharedLink.Type.class),
                    transformer.getTypeAdapter(Date.class),
                    transformer.getTypeAdapter(Metadata.class)
            );
        }
        return null;
    }

    public static final class SharedLinkTypeAdapter extends TypeAdapter<SharedLink> {

        private final TypeAdapter<SharedLink.Type> typeAdapter;

        private final TypeAdapter<Date> dateAdapter;

        private final TypeAdapter<Metadata> metadataAdapter;

        public SharedLinkTypeAdapter(TypeAdapter<SharedLink.Type> typeAdapter, TypeAdapter<Date> dateAdapter, TypeAdapter<Metadata> metadataAdapter) {
            // Each nested adapter must be non-null; a null one throws before any field is
            // assigned.
            Intrinsics.checkNotNullParameter(typeAdapter, "typeAdapter");
            Intrinsics.checkNotNullParameter(dateAdapter, "dateAdapter");
            Intrinsics.checkNotNullParameter(metadataAdapter, "metadataAdapter");
            this.typeAdapter = typeAdapter;
            this.dateAdapter = dateAdapter;
            this.metadataAdapter = metadataAdapter;

        }

        @Override
        public SharedLink deserialize(ProtocolReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // LinkedHashSet keeps options in the order their keys appear and drops an option equal
            // to one already added.
            Set<SharedLink.Options> options = new LinkedHashSet<>();

            // -1 stands for a number whose key never appeared; these values are passed on as is
            // and are not rejected.
            long linkId = -1;
            // Null means the key was not seen; the checks after the loop reject a link that is
            // missing any of these.
            SharedLink.Type type = null;
            String code = null;
            String link = null;
            Date created = null;
            Date modified = null;
            Metadata metadata = null;
            long downloads = -1;
            long traffic = -1;
            long views = -1;

            while (reader.hasNext()) {
                // Each pass reads one key and then consumes exactly one value for it. A null key
                // still has its value skipped, so the reader stays aligned on the next key.
                String name = reader.readString();
                if (name == null) {
                    reader.skipValue();
                    continue;
                }
                switch (name) {
                    case "linkid":
                        linkId = reader.readNumber();
                        break;
                    case "downloads":
                        downloads = reader.readNumber();
                        break;
                    case "views":
                        views = reader.readNumber();
                        break;
                    case "traffic":
                        traffic = reader.readNumber();
                        break;
                    case "created":
                        created = dateAdapter.deserialize(reader);
                        break;
                    case "modified":
                        modified = dateAdapter.deserialize(reader);
                        break;
                    case "link":
                        link = reader.readString();
                        break;
                    case "metadata":
                        metadata = metadataAdapter.deserialize(reader);
                        break;
                    case "code":
                        code = reader.readString();
                        break;
                    case "type":
                        type = typeAdapter.deserialize(reader);
                        break;
                    case "haspassword":
                        // Only true adds the password option; false or an absent key adds nothing.
                        if (reader.readBoolean()) {
                            options.add(new SharedLink.Options.Password.Required(""));
                        }
                        break;
                    case "downloadenabled":
                        // This check is inverted: the option is added only when the value is
                        // false, so true or an absent key leaves downloads with no option.
                        if (!reader.readBoolean()) {
                            options.add(SharedLink.Options.DownloadAccess.Disabled.INSTANCE);
                        }
                        break;
                    case "expires": {
                        // A date that decodes to null fails the check right away instead of adding
                        // an expiration option.
                        Date expiresAt = dateAdapter.deserialize(reader);
                        Intrinsics.checkNotNull(expiresAt);
                        options.add(new SharedLink.Options.Expiration.ExpireAfter(expiresAt));
                    }
                    break;
                    case "enableduploadforchosenusers":
                        // Only the key's presence matters here; its value is discarded without
                        // being read.
                        reader.skipValue();
                        options.add(SharedLink.Options.UploadAccess.Restricted.INSTANCE);
                        break;
                    case "enableduploadforeveryone":
                        reader.skipValue();
                        options.add(SharedLink.Options.UploadAccess.AllowEveryone.INSTANCE);
                        break;
                    default:
                        // Unknown keys have their values skipped, so the next readString lands on
                        // a key.
                        reader.skipValue();
                        break;
                }
            }

            // The object is closed before the checks, so a missing field fails only after the
            // whole object has been consumed.
            reader.endObject();
            // Each of these throws if its key never appeared. linkId, downloads, traffic and views
            // have no such check.
            Intrinsics.checkNotNull(code);
            Intrinsics.checkNotNull(created);
            Intrinsics.checkNotNull(modified);
            Intrinsics.checkNotNull(link);
            Intrinsics.checkNotNull(metadata);
            Intrinsics.checkNotNull(type);
            return new DefaultSharedLink(linkId,
                    type,
                    code,
                    link,
                    created,
                    modified,
                    metadata,
                    downloads,
                    traffic,
                    views,
                    options);
        }

        @Override
        public void serialize(ProtocolWriter writer, SharedLink value) {
            throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        }
    }
}
