/*
 * Reads a SubscribeResponse and routes it to the diff, notifications, client data or exif adapter
 * according to its "from" member. The adapter first scans a peeking reader for "from", "result"
 * and "error". A nonzero result becomes a plain SubscribeResponse carrying the error text.
 * Otherwise protocolReader goes to the adapter chosen by "from". Writing is refused.
 */
package com.jallevo.networking.serialization;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.subscribe.responses.ClientDataSubscribeResponse;
import com.jallevo.networking.subscribe.responses.DiffSubscribeResponse;
import com.jallevo.networking.subscribe.responses.ExifSubscribeResponse;
import com.jallevo.networking.subscribe.responses.NotificationsSubscribeResponse;
import com.jallevo.networking.subscribe.responses.SubscribeResponse;

import java.io.IOException;
import java.lang.reflect.Type;

public class SubscribeResponseTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        // Any type other than exactly SubscribeResponse gets null. The four concrete adapters are
        // fetched when the adapter is built.
        return SubscribeResponse.class != type ? null
                : new SubscribeResponseTypeAdapter(transformer.getTypeAdapter(DiffSubscribeResponse.class),
                transformer.getTypeAdapter(NotificationsSubscribeResponse.class),
                transformer.getTypeAdapter(ClientDataSubscribeResponse.class),
                transformer.getTypeAdapter(ExifSubscribeResponse.class));
    }

    protected static class SubscribeResponseTypeAdapter extends TypeAdapter<SubscribeResponse> {
        private TypeAdapter<DiffSubscribeResponse> diffTypeAdapter;
        private TypeAdapter<NotificationsSubscribeResponse> notificationsTypeAdapter;
        private TypeAdapter<ClientDataSubscribeResponse> clientTypeAdapter;
        private TypeAdapter<ExifSubscribeResponse> exifResponseTypeAdapter;

        protected SubscribeResponseTypeAdapter(TypeAdapter<DiffSubscribeResponse> diffTypeAdapter,
                                               TypeAdapter<NotificationsSubscribeResponse> notificationsTypeAdapter,
                                               TypeAdapter<ClientDataSubscribeResponse> clientTypeAdapter,
                                               TypeAdapter<ExifSubscribeResponse> exifResponseTypeAdapter) {
            this.diffTypeAdapter = diffTypeAdapter;
            this.notificationsTypeAdapter = notificationsTypeAdapter;
            this.clientTypeAdapter = clientTypeAdapter;
            this.exifResponseTypeAdapter = exifResponseTypeAdapter;
        }

        @Override
        public SubscribeResponse deserialize(ProtocolReader protocolReader) throws IOException{
            ProtocolReader peekingReader = protocolReader.newPeekingReader();
            String from = null;
            // The value -1 marks a result not yet seen. A response with no "result" member keeps
            // -1, which is nonzero, so it becomes an error response instead of being routed by
            // "from".
            long result = -1;
            String error = null;

            peekingReader.beginObject();
            while (peekingReader.hasNext()) {
                String fieldName = peekingReader.readString();
                switch (fieldName) {
                    case "from":
                        from = peekingReader.readString();
                        break;
                    case "result":
                        result = peekingReader.readNumber();
                        break;
                    case "error":
                        error = peekingReader.readString();
                        break;
                    default:
                        peekingReader.skipValue();
                        break;
                }
                // Scanning stops early once result is known along with either error or from.
                // Finding only "from" or only "error" does not stop it.
                if (result != -1 && (error != null || from != null)) {
                    break;
                }
            }

            SubscribeResponse response;
            // Result 2 with error "x" gives SubscribeResponse(2, "x", null). Result 0 with from
            // "diff" goes to the diff adapter. Result 0 with no "from" throws. The error stays
            // null when no "error" member was seen.
            if (result != 0) {
                response = new SubscribeResponse(result, error, null);
            } else if (from != null) {
                // The overload receives protocolReader, not peekingReader, so the sub-adapter
                // reads the response. The overload is protected, so a subclass may override it to
                // route more "from" values.
                response = deserialize(protocolReader, from);
            } else {
                throw new SerializationException("Missing 'from' field");
            }
            return response;
        }

        /**
         * Each "from" value is matched exactly and case-sensitively against the four known names.
         * Any other value throws a SerializationException that names it.
         */
        protected SubscribeResponse deserialize(ProtocolReader reader, String from) throws IOException {
            SubscribeResponse response;
            switch (from) {
                case "diff":
                    response = diffTypeAdapter.deserialize(reader);
                    break;
                case "notifications":
                    response = notificationsTypeAdapter.deserialize(reader);
                    break;
                case "clientdata":
                    response = clientTypeAdapter.deserialize(reader);
                    break;
                case "exif":
                    response = exifResponseTypeAdapter.deserialize(reader);
                    break;
                default:
                    throw new SerializationException("Unknown SubscribeResponse type '%s'.", from);
            }
            return response;
        }

        @Override
        public void serialize(ProtocolWriter protocolWriter, SubscribeResponse subscribeResponse) throws IOException{
            // Unlike the other adapters, the exception names the runtime class of the given
            // response, so a null response raises NullPointerException first.
            throw new UnserializableTypeException(subscribeResponse.getClass());
        }
    }
}
