/*
 * Reads the avatar-links API response from a protocol reader and builds an AvatarLinksResponse.
 * The factory hands out an adapter only when asked for AvatarLinksResponse. It builds that adapter
 * with the transformer's ContentLink adapter, so each avatar object is parsed by that adapter. The
 * adapter walks the top-level object field by field and gathers user ids and avatar links from the
 * users array into two parallel lists. It checks those lists before building the result. Writing
 * is not supported, so serialize always throws.
 */
package com.jallevo.content.images;

import com.jallevo.model.ContentLink;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarLinkResponseTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * One shared instance; the private constructor prevents any other.
     */
    public static final AvatarLinkResponseTypeAdapterFactory INSTANCE = new AvatarLinkResponseTypeAdapterFactory();

    private AvatarLinkResponseTypeAdapterFactory() {
    }

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        // Only the exact AvatarLinksResponse class matches; any other type, including subclasses,
        // gets null.
        if (Intrinsics.areEqual(type, AvatarLinksResponse.class)) {
            // Each match creates a new adapter around the ContentLink adapter looked up at that
            // moment.
            return new AvatarLinkResponseTypeAdapter(transformer.getTypeAdapter(ContentLink.class));
        }
        return null;
    }

    public static final class AvatarLinkResponseTypeAdapter extends TypeAdapter<AvatarLinksResponse> {
        private final TypeAdapter<ContentLink> contentLinkTypeAdapter;

        public AvatarLinkResponseTypeAdapter(TypeAdapter<ContentLink> contentLinkTypeAdapter) {
             this.contentLinkTypeAdapter = contentLinkTypeAdapter;
        }

        @Override
        public AvatarLinksResponse deserialize(ProtocolReader reader) throws IOException {
            reader.beginObject();
            // Defaults if a field is absent: result 0, no message and no lists.
            long resultCode = 0;
            String errorMessage = null;
            List<ContentLink> contentLinks = null;
            List<Long> userIds = null;
            while (reader.hasNext()) {
                String name = reader.readString();
                // A null name cannot be matched, so its value is skipped to keep the reader on the
                // next name.
                if (name == null) {
                    reader.skipValue();
                    continue;
                }
                switch (name) {
                    case "result":
                        resultCode = reader.readNumber();
                        break;
                    case "message":
                        errorMessage = reader.readString();
                        break;
                    case "users":
                        reader.beginArray();
                        while (reader.hasNext()) {
                            reader.beginObject();
                            while (reader.hasNext()) {
                                // Within one user object, id and avatar may come in any order.
                                // They go to separate lists, so pairing is by position: the nth id
                                // belongs with the nth avatar, provided each user carries both.
                                String userProperty = reader.readString();
                                if (Intrinsics.areEqual(userProperty, "id")) {
                                    // The lists are created lazily, so a missing or empty users
                                    // array leaves them null.
                                    if (userIds == null) {
                                        userIds = new ArrayList<>();
                                    }
                                    userIds.add(reader.readNumber());
                                } else if (Intrinsics.areEqual(userProperty, "avatar")) {
                                    if (contentLinks == null) {
                                        contentLinks = new ArrayList<>();
                                    }
                                    contentLinks.add(contentLinkTypeAdapter.deserialize(reader));
                                } else reader.skipValue();
                            }
                            reader.endObject();
                        }
                        reader.endArray();
                        break;
                    default:
                        reader.skipValue();
                }

            }
            reader.endObject();

            // A successful response must pair every user id with an avatar link.
            if(resultCode == 0 && (contentLinks == null || userIds == null || contentLinks.size() != userIds.size())) {
                // Example: result 0 with two ids and one avatar, or with no users array, fails
                // here. A nonzero result skips this check, so an error response without users
                // still decodes.
                throw new SerializationException("Invalid response data.");
            }
            // Lists still null are replaced with empty ones, because the AvatarLinksResponse
            // constructor rejects null.
            if (contentLinks == null) contentLinks = CollectionsKt.emptyList();
            if (userIds == null) userIds = CollectionsKt.emptyList();
            return new AvatarLinksResponse(resultCode, errorMessage, contentLinks, userIds);
        }

        @Override
        public void serialize(ProtocolWriter writer, AvatarLinksResponse value) throws UnserializableTypeException {
            // Responses are only read; any attempt to write one fails.
            throw new UnserializableTypeException(AvatarLinksResponse.class);
        }

        public final TypeAdapter<ContentLink> getContentLinkTypeAdapter() {
            return contentLinkTypeAdapter;
        }
    }
}
