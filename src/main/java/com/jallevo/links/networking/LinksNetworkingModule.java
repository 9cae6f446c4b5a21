/*
 * Wires the links feature into the dependency graph: it builds the LinksApi from an ApiComposer,
 * contributes three concrete model classes as type aliases, and registers the chart-date adapter
 * and several type adapter factories. The three inline factories share one shape. Each matches a
 * single response class exactly, reads the ApiResponse envelope through a peeking reader, then
 * either reads the payload into a model object or skips it, depending on whether the envelope
 * reports success. These adapters only read. Writing a response object always throws.
 */
package com.jallevo.links.networking;

import com.jallevo.graph.UserScope;
import com.jallevo.links.model.DefaultFileRequest;
import com.jallevo.links.model.DefaultLinkStats;
import com.jallevo.links.model.DefaultLinkViewer;
import com.jallevo.links.model.FileRequest;
import com.jallevo.links.model.SharedLink;
import com.jallevo.links.model.UploadAccessContact;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactories;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.TypeAliases;
import com.jallevo.networking.serialization.TypeAdapters;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;

/**
 * Holds nothing itself; every provider method lives on Companion, which the generated Dagger
 * factories call directly.
 */
public abstract class LinksNetworkingModule {
    /**
     * Single shared instance; the generated factories reach each provider method through this
     * field.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        @UserScope
        public final LinksApi provideLinksApi(ApiComposer apiComposer) {
            // Carries @UserScope, and the result is whatever implementation the shared ApiComposer
            // builds for the LinksApi interface.
            return apiComposer.compose(LinksApi.class);
        }

        @TypeAliases
        public final Class<?> bindLinkViewerAlias() {
            return DefaultLinkViewer.class;
        }

        @TypeAliases
        public final Class<?> bindUploadRequestAlias() {
            return DefaultFileRequest.class;
        }

        @TypeAliases
        public final Class<?> bindDefaultLinkStatsAlias() {
            return DefaultLinkStats.class;
        }

        /**
         * Link statistics carry their chart dates as "year-month-day" strings.
         */
        @TypeAdapters
        public final TypeAdapter<?> bindChartDateTypeAdapter() {
            return ChartDateTypeAdapter.INSTANCE;
        }

        @TypeAdapterFactories
        public final TypeAdapterFactory bindUploadContactResponseTypeAdapterFactory() {
            // The match uses equals on the class, so subclasses or other types fall through to the
            // null at the end.
            return (type, transformer) -> {
                if (UploadAccessContactResponse.class.equals(type)) {
                    // Both adapters are looked up once, when the factory matches, and are then
                    // reused by every deserialize call on the returned adapter.
                    TypeAdapter<ApiResponse> responseAdapter = transformer.getTypeAdapter(ApiResponse.class);
                    TypeAdapter<UploadAccessContact> dataAdapter = transformer.getTypeAdapter(UploadAccessContact.class);
                    return new TypeAdapter<ApiResponse>() {
                        @Override
                        public ApiResponse deserialize(ProtocolReader reader) throws IOException {
                            // The peeking reader lets the envelope be read without consuming the
                            // value, so the same value is then either read again in full by
                            // dataAdapter or skipped. For example, a successful reply is read
                            // twice, first as ApiResponse and then as UploadAccessContact, while a
                            // failed one leaves dataLink null after skipValue keeps the reader in
                            // step.
                            ApiResponse response = responseAdapter.deserialize(reader.newPeekingReader());
                            UploadAccessContact dataLink = null;
                            if (response.isSuccessful()) {
                                dataLink = dataAdapter.deserialize(reader);
                            } else {
                                reader.skipValue();
                            }
                            // Result code and message come from the envelope in both cases; only
                            // the payload depends on success.
                            return new UploadAccessContactResponse(response.resultCode(), response.message(), dataLink);
                        }

                        // Any attempt to write this response type fails with
                        // UnserializableTypeException.
                        @Override
                        public void serialize(ProtocolWriter writer, ApiResponse value) throws UnserializableTypeException {
                            // unsupported
                            throw new UnserializableTypeException(UploadAccessContactResponse.class);
                        }
                    };
                }
                // Returning null here declines every type other than UploadAccessContactResponse.
                return null;
            };
        }
        @TypeAdapterFactories
        public final TypeAdapterFactory bindGenerateUploadRequestkResponseTypeAdapterFactory() {
            return (type, transformer) -> {
                // Same peek-then-read-or-skip scheme as the upload contact factory, with
                // FileRequest as the payload type.
                if (GenerateFileRequestResponse.class.equals(type)) {
                    TypeAdapter<ApiResponse> responseAdapter = transformer.getTypeAdapter(ApiResponse.class);
                    TypeAdapter<FileRequest> dataAdapter = transformer.getTypeAdapter(FileRequest.class);
                    return new TypeAdapter<ApiResponse>() {
                        @Override
                        public ApiResponse deserialize(ProtocolReader reader) throws IOException {
                            ApiResponse response = responseAdapter.deserialize(reader.newPeekingReader());
                            FileRequest dataLink = null;
                            if (response.isSuccessful()) {
                                // Reached only when the peeked envelope reports success; otherwise
                                // the payload stays null.
                                dataLink = dataAdapter.deserialize(reader);
                            } else {
                                reader.skipValue();
                            }
                            return new GenerateFileRequestResponse(response.resultCode(), response.message(), dataLink);
                        }

                        @Override
                        public void serialize(ProtocolWriter writer, ApiResponse value) throws UnserializableTypeException {
                            // unsupported
                            throw new UnserializableTypeException(GenerateFileRequestResponse.class);
                        }
                    };
                }
                return null;
            };
        }

        @TypeAdapterFactories
        public final TypeAdapterFactory bindSharedLinkTypeAdapterFactory() {
            // Shared singleton factory, so every call hands back the same instance.
            return SharedLinkTypeAdapterFactory.INSTANCE;
        }

        @TypeAdapterFactories
        public final TypeAdapterFactory bindGenerateSharedLinkResponseTypeAdapterFactory() {
            return (type, transformer) -> {
                // Same peek-then-read-or-skip scheme as above, with SharedLink as the payload
                // type.
                if (GenerateSharedLinkResponse.class.equals(type)) {
                    TypeAdapter<ApiResponse> responseAdapter = transformer.getTypeAdapter(ApiResponse.class);
                    TypeAdapter<SharedLink> dataAdapter = transformer.getTypeAdapter(SharedLink.class);
                    return new TypeAdapter<ApiResponse>() {
                        @Override
                        public ApiResponse deserialize(ProtocolReader reader) throws IOException {
                            ApiResponse response = responseAdapter.deserialize(reader.newPeekingReader());
                            SharedLink dataLink = null;
                            if (response.isSuccessful()) {
                                dataLink = dataAdapter.deserialize(reader);
                            } else {
                                reader.skipValue();
                            }
                            // On failure the response still carries the code and message but a
                            // null SharedLink, so callers must check before using the link.
                            return new GenerateSharedLinkResponse(response.resultCode(), response.message(), dataLink);
                        }

                        @Override
                        public void serialize(ProtocolWriter writer, ApiResponse value) throws UnserializableTypeException {
                            // unsupported
                            throw new UnserializableTypeException(GenerateSharedLinkResponse.class);
                        }
                    };
                }
                return null;
            };
        }
    }
}
