/*
 * Reads an avatar-links reply from the wire protocol into an AvatarLinksResponse. The single
 * shared factory answers only for AvatarLinksResponse, building a nested adapter around the
 * transformer's ContentLink adapter, and returns null for every other type. deserialize() walks
 * the top-level object and takes "result", "message" and a "users" array whose objects feed ids
 * and avatar links into two separate lists. It skips all other keys, then checks the lists when
 * result is 0. Writing is not supported.
 */
package com.jallevo.utils.imageloading;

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
    public static final AvatarLinkResponseTypeAdapterFactory INSTANCE = new AvatarLinkResponseTypeAdapterFactory();

    private AvatarLinkResponseTypeAdapterFactory() {
    }

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        AvatarLinkResponseTypeAdapter avatarLinkResponseTypeAdapter = null;
        if (Intrinsics.areEqual(type, AvatarLinksResponse.class)) {
            // The ContentLink adapter is looked up on each matching create(), so nested avatar
            // objects are read by whatever adapter the transformer returns for ContentLink.
            TypeAdapter typeAdapter = transformer.getTypeAdapter(ContentLink.class);
            Intrinsics.checkNotNullExpressionValue(typeAdapter, "getTypeAdapter(...)");
            avatarLinkResponseTypeAdapter = new AvatarLinkResponseTypeAdapter(typeAdapter);
        }
        return avatarLinkResponseTypeAdapter;
    }

    public static final class AvatarLinkResponseTypeAdapter extends TypeAdapter<AvatarLinksResponse> {
        private final TypeAdapter<ContentLink> contentLinkTypeAdapter;

        public final TypeAdapter<ContentLink> getContentLinkTypeAdapter() {
            return this.contentLinkTypeAdapter;
        }

        public AvatarLinkResponseTypeAdapter(TypeAdapter<ContentLink> contentLinkTypeAdapter) {
            super();
            Intrinsics.checkNotNullParameter(contentLinkTypeAdapter, "contentLinkTypeAdapter");
            this.contentLinkTypeAdapter = contentLinkTypeAdapter;
        }

        @Override // com.jallevo.networking.serialization.TypeAdapter
        public AvatarLinksResponse deserialize(ProtocolReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List userIds = null;
            String message = null;
            // result stays 0 when no "result" key arrives, so such a reply still gets the list
            // check below.
            long result = 0;
            // Both lists stay null until their first entry is read, so an empty or absent "users"
            // array leaves them null.
            List avatarLinks = null;
            while (reader.hasNext()) {
                String key = reader.readString();
                if (key != null) {
                    // Keys are matched by hash first; a hash collision with a different key is skipped.
                    switch (key.hashCode()) {
                        case -934426595:
                            if (key.equals("result")) {
                                result = reader.readNumber();
                                continue;
                            }
                            break;
                        case 111578632:
                            if (key.equals("users")) {
                                // Each user object adds its id and its avatar to separate lists in
                                // reading order, so entries are paired only by index, not by user
                                // object.
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    reader.beginObject();
                                    while (reader.hasNext()) {
                                        String userKey = reader.readString();
                                        // areEqual is null-safe, so a null field name falls
                                        // through to skipValue.
                                        if (Intrinsics.areEqual(userKey, "id")) {
                                            if (userIds == null) {
                                                userIds = new ArrayList();
                                            }
                                            userIds.add(Long.valueOf(reader.readNumber()));
                                        } else if (Intrinsics.areEqual(userKey, "avatar")) {
                                            if (avatarLinks == null) {
                                                avatarLinks = new ArrayList();
                                            }
                                            ContentLink avatarLink = this.contentLinkTypeAdapter.deserialize(reader);
                                            Intrinsics.checkNotNullExpressionValue(avatarLink, "deserialize(...)");
                                            avatarLinks.add(avatarLink);
                                        } else {
                                            // Unknown user fields are skipped so the reader stays
                                            // on the next field name.
                                            reader.skipValue();
                                        }
                                    }
                                    reader.endObject();
                                }
                                reader.endArray();
                                // continue bypasses the skipValue at the loop's end, because this
                                // value has already been read.
                                continue;
                            }
                            break;
                        case 954925063:
                            if (key.equals("message")) {
                                message = reader.readString();
                                continue;
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Reached for null keys, unknown keys and hash matches whose text differs;
                // consuming the value keeps the next readString on a key.
                reader.skipValue();
            }
            reader.endObject();
            // Only a result of 0 requires both lists, and they must be equal in size. For example,
            // 3 ids with 2 avatars throws, and so does an empty users array, since both lists stay
            // null. A result of 5 with no users passes and yields empty lists.
            if (result == 0) {
                if (avatarLinks == null || userIds == null || avatarLinks.size() != userIds.size()) {
                    throw new SerializationException("Invalid response data.");
                }
            }
            // Absent lists are replaced with CollectionsKt.emptyList() rather than passed on as null.
            return new AvatarLinksResponse(result, message, avatarLinks == null ? CollectionsKt.emptyList() : avatarLinks, userIds == null ? CollectionsKt.emptyList() : userIds);
        }

        @Override // com.jallevo.networking.serialization.TypeAdapter
        public void serialize(ProtocolWriter writer, AvatarLinksResponse value) throws UnserializableTypeException {
            // Always throws, so this adapter can only read.
            throw new UnserializableTypeException(AvatarLinksResponse.class);
        }
    }
}
