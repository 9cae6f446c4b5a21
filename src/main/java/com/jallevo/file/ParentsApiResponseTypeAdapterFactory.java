/*
 * Decodes a parents API response from a protocol stream into a ParentsApiResponse. The factory
 * answers only for the ParentsApiResponse type: it looks up the Metadata adapter from the
 * transformer and hands it to the nested adapter. The adapter walks the object's keys. It reads
 * "result" as a number and "error" as a string. It reads "breadcrumb" as an array of objects,
 * decoding each "metadata" value with the shared Metadata adapter, and skips every other key.
 * Writing is not supported, and serialize throws.
 */
package com.jallevo.file;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ParentsApiResponseTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Shared single instance; the private constructor keeps it the only one.
     */
    public static final ParentsApiResponseTypeAdapterFactory INSTANCE = new ParentsApiResponseTypeAdapterFactory();

    private ParentsApiResponseTypeAdapterFactory() {
    }

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // Any type other than ParentsApiResponse gets null, and no Metadata adapter is looked up
        // for it.
        if (!Intrinsics.areEqual((Object) ParentsApiResponse.class, (Object) type)) {
            return null;
        }
        // The Metadata adapter is fetched once per create call and reused for every breadcrumb
        // entry the resulting adapter decodes.
        TypeAdapter typeAdapter = transformer.getTypeAdapter(Metadata.class);
        Intrinsics.checkNotNullExpressionValue(typeAdapter, "getTypeAdapter(...)");
        return new ParentsApiResponseTypeAdapter(typeAdapter);
    }

    public static final class ParentsApiResponseTypeAdapter extends TypeAdapter<ParentsApiResponse> {
        private final TypeAdapter<Metadata> metadataAdapter;

        @Override
        public ParentsApiResponse deserialize(ProtocolReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Defaults cover keys missing from the stream: an object holding only "error" yields
            // result -1 and an empty breadcrumb list.
            String error = null;
            ArrayList arrayList = new ArrayList();
            long result = -1;
            while (reader.hasNext()) {
                // A null key skips the hash dispatch and falls through to skipValue below.
                String readString = reader.readString();
                if (readString != null) {
                    // The hash code only narrows the choice; each branch confirms the key with
                    // equals, so a different key that shares a hash falls through to skipValue.
                    int hashCode = readString.hashCode();
                    if (hashCode != -934426595) {
                        if (hashCode != 96784904) {
                            if (hashCode == 1106718723 && readString.equals("breadcrumb")) {
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    reader.beginObject();
                                    while (reader.hasNext()) {
                                        // Inside each breadcrumb object only "metadata" values are
                                        // kept. An object without one adds nothing, so the list
                                        // can be shorter than the array. An object with two such
                                        // keys adds two entries.
                                        if (Intrinsics.areEqual((Object) reader.readString(), (Object) "metadata")) {
                                            Object deserialize = this.metadataAdapter.deserialize(reader);
                                            Intrinsics.checkNotNullExpressionValue(deserialize, "deserialize(...)");
                                            arrayList.add(deserialize);
                                        } else {
                                            reader.skipValue();
                                        }
                                    }
                                    reader.endObject();
                                }
                                reader.endArray();
                                // The value has already been consumed, so continue bypasses the
                                // skipValue at the bottom of the loop.
                                continue;
                            }
                        } else if (readString.equals("error")) {
                            error = reader.readString();
                            continue;
                        }
                    } else if (readString.equals("result")) {
                        result = reader.readNumber();
                        continue;
                    }
                }
                // Unrecognised keys have their value skipped, so the reader stays positioned on
                // the next key.
                reader.skipValue();
            }
            reader.endObject();
            // Breadcrumb entries stay in the order they appeared in the array.
            return new ParentsApiResponse(result, error, arrayList);
        }

        @Override
        public void serialize(ProtocolWriter writer, ParentsApiResponse value) throws UnserializableTypeException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(value, "value");
            // The null checks run first, then the call throws for any value, so this adapter can
            // only read.
            throw new UnserializableTypeException(ParentsApiResponse.class);
        }

        public ParentsApiResponseTypeAdapter(TypeAdapter<Metadata> typeAdapter) {
            Intrinsics.checkNotNullParameter(typeAdapter, "metadataAdapter");
            this.metadataAdapter = typeAdapter;
        }
    }
}
