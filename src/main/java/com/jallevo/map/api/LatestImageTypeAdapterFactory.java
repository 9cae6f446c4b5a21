/*
 * Custom deserializer for LatestImageResponse. create answers only for that type, wrapping the
 * transformer's Metadata adapter in Adapter. Adapter walks the top-level object once, reading
 * result, error and hasaifeatures directly. For the metadata object it first hands a peeking
 * reader to the Metadata adapter, then walks the same object itself to pick out coordinates and
 * the EXIF time. It then requires a result and builds the position and the file only when their
 * parts were found. Writing is not supported.
 */
package com.jallevo.map.api;

import com.jallevo.ExifImageRemoteFile;
import com.jallevo.file.Metadata;
import com.jallevo.map.model.DefaultExifImageRemoteFile;
import com.jallevo.map.model.DefaultPosition;
import com.jallevo.map.model.Position;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class LatestImageTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Stateless, so one shared instance serves every transformer.
     */
    public static final LatestImageTypeAdapterFactory INSTANCE = new LatestImageTypeAdapterFactory();

    private LatestImageTypeAdapterFactory() {
    }

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // Identity comparison on the Type; any other type falls through to the null return.
        if (type == LatestImageResponse.class) {
            // The Metadata adapter is looked up once per create call and reused for every response
            // this Adapter reads.
            TypeAdapter<Metadata> metadataTypeAdapter = transformer.getTypeAdapter(Metadata.class);
            Intrinsics.checkNotNullExpressionValue(metadataTypeAdapter, "getTypeAdapter(...)");
            return new Adapter(metadataTypeAdapter);
        }
        return null;
    }

    public static final class Adapter extends TypeAdapter<LatestImageResponse> {
        private final TypeAdapter<Metadata> metadataTypeAdapter;

        public Adapter(TypeAdapter<Metadata> metadataTypeAdapter) {
            Intrinsics.checkNotNullParameter(metadataTypeAdapter, "metadataTypeAdapter");
            this.metadataTypeAdapter = metadataTypeAdapter;
        }

        @Override
        public LatestImageResponse deserialize(ProtocolReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Defaults for absent keys: exifDateTime stays 0, and -1 marks result, latitude and
            // longitude as not seen.
            long exifDateTime = 0L;
            long result = -1;
            String error = null;
            Boolean hasAiFeaturesEnabled = null;
            Metadata fileMetadata = null;
            double latitude = -1;
            double longitude = -1;

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.readString();
                // A null key has no name to match, so its value is skipped to keep the reader
                // aligned with the next key.
                if (name == null) {
                    reader.skipValue();
                } else {
                    switch (name) {
                        case "result":
                            result = reader.readNumber();
                            break;
                        case "error":
                            error = reader.readString();
                            break;
                        case "metadata":
                            // The Metadata adapter reads through a peeking reader, and the lines
                            // below then open the same object on reader itself, which relies on
                            // that first read leaving reader's position unchanged.
                            fileMetadata = metadataTypeAdapter.deserialize(reader.newPeekingReader());
                            reader.beginObject();
                            while (reader.hasNext()) {
                                String name2 = reader.readString();
                                if (name2 == null) {
                                    reader.skipValue();
                                } else {
                                    switch (name2) {
                                        case "lat":
                                            latitude = readDouble(reader);
                                            break;
                                        case "lng":
                                            longitude = readDouble(reader);
                                            break;
                                        case "exifdatetime":
                                            exifDateTime = reader.readNumber();
                                            break;
                                        // Keys other than lat, lng and exifdatetime are skipped
                                        // here; their values reach the result only through the
                                        // Metadata adapter.
                                        default:
                                            reader.skipValue();
                                            break;
                                    }
                                }
                            }
                            reader.endObject();
                            break;
                        case "hasaifeatures":
                            hasAiFeaturesEnabled = reader.readBoolean();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
            // A response without a result key fails here even if metadata was present, so
            // {"metadata":{...}} alone throws.
            if (result == -1) {
                throw new SerializationException("Response did not have a `result` field.");
            }
            // Both coordinates must differ from -1. For example, lat "45.5" with no lng gives
            // latitude 45.5 and longitude -1, so position is null.
            Position position = longitude != -1 && latitude != -1 ? new DefaultPosition(latitude, longitude) : null;
            // The file needs only the metadata object; if exifdatetime was absent, the entry is
            // built with time 0.
            ExifImageRemoteFile entry = fileMetadata != null ? new DefaultExifImageRemoteFile(exifDateTime, fileMetadata) : null;
            return new LatestImageResponse(result, error, hasAiFeaturesEnabled, position, entry);
        }

        private double readDouble(ProtocolReader reader) throws IOException {
            // Coordinates arrive as strings and are parsed here: "12.25" gives 12.25, while "abc"
            // raises an IOException wrapping the NumberFormatException. A null string fails in
            // checkNotNull before parsing and is not wrapped.
            String numberString = reader.readString();
            try {
                Intrinsics.checkNotNull(numberString);
                return Double.parseDouble(numberString);
            } catch (NumberFormatException e) {
                throw new IOException("Failed to convert '" + numberString + "' to a Double", e);
            }
        }

        @Override
        public void serialize(ProtocolWriter protocolWriter, LatestImageResponse response) throws IOException {
            Intrinsics.checkNotNullParameter(protocolWriter, "protocolWriter");
            Intrinsics.checkNotNullParameter(response, "response");
            // The response type is read-only, so any attempt to write one throws after the null
            // checks.
            throw new UnserializableTypeException(LatestImageResponse.class);
        }
    }

}
