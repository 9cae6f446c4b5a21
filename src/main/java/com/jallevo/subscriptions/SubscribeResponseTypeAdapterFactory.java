/*
 * Decodes a subscription response into the EventBatchResponse subclass registered for its channel
 * name. The factory copies a map from each from value to a response class. On create it asks the
 * transformer for an adapter for each class, then returns an adapter that peeks at the head of the
 * response. That adapter turns a nonzero result into an error response and otherwise dispatches on
 * from. Channel names with no registered adapter are either mapped to an unknown-type response or
 * rejected, according to UnknownTypePolicy, which defaults to IGNORE.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;
import com.jallevo.utils.Preconditions;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

class SubscribeResponseTypeAdapterFactory implements TypeAdapterFactory {

    private final Map<String, Class<? extends EventBatchResponse<?>>> eventTypeToResponseTypeMap;
    private final UnknownTypePolicy unknownTypePolicy;

    public SubscribeResponseTypeAdapterFactory(Map<String, Class<? extends EventBatchResponse<?>>> eventTypeToResponseTypeMap) {
        this(eventTypeToResponseTypeMap, UnknownTypePolicy.IGNORE);
    }

    public SubscribeResponseTypeAdapterFactory(Map<String, Class<? extends EventBatchResponse<?>>> eventTypeToResponseTypeMap,
                                               UnknownTypePolicy unknownTypePolicy) {
        // The map is copied into a TreeMap, so later changes to the caller's map have no effect
        // here.
        this.eventTypeToResponseTypeMap = new TreeMap<>(Preconditions.checkNotNull(eventTypeToResponseTypeMap));
        this.unknownTypePolicy = Preconditions.checkNotNull(unknownTypePolicy);
    }

    /**
     * Answers only for the exact EventBatchResponse class and returns null for any other type,
     * subclasses included. Each call resolves a fresh adapter for every registered class.
     */
    @Override
    public TypeAdapter<? extends EventBatchResponse<?>> create(Type type, Transformer transformer) {
        if(EventBatchResponse.class != type) {
            return null;
        }
        Map<String, TypeAdapter<? extends EventBatchResponse<?>>> typeAdaptersMap = new HashMap<>();
        for(Map.Entry<String, Class<? extends EventBatchResponse<?>>> entry : eventTypeToResponseTypeMap.entrySet()) {
            typeAdaptersMap.put(entry.getKey(), transformer.getTypeAdapter(entry.getValue()));
        }
        return new EventBatchResponseTypeAdapter(typeAdaptersMap, unknownTypePolicy);
    }

    public static class EventBatchResponseTypeAdapter extends TypeAdapter<EventBatchResponse<?>> {

        private final Map<String, TypeAdapter<? extends EventBatchResponse<?>>> typeAdaptersMap;
        private final UnknownTypePolicy unknownTypePolicy;

        public EventBatchResponseTypeAdapter(Map<String, TypeAdapter<? extends EventBatchResponse<?>>> typeAdaptersMap, UnknownTypePolicy unknownTypePolicy) {
            this.typeAdaptersMap = typeAdaptersMap;
            this.unknownTypePolicy = unknownTypePolicy;
        }

        @Override
        public EventBatchResponse<?> deserialize(ProtocolReader reader) throws IOException {
            // The head is scanned through a peeking reader, so the full reader stays at the start
            // of the object for the chosen subtype adapter.
            ProtocolReader peekingReader = reader.newPeekingReader();

            String error = null;
            long result = -1;
            String from = null;

            peekingReader.beginObject();

            while (peekingReader.hasNext()) {
                String key = peekingReader.readString();
                switch (key) {
                    case "error":
                        error = peekingReader.readString();
                        break;
                    case "result":
                        result = peekingReader.readNumber();
                        break;
                    case "from":
                        from = peekingReader.readString();
                        break;
                    default:
                        peekingReader.skipValue();
                }
                // Scanning stops once result is known along with either error or from. For example,
                // {"result":0,"from":"publinks",...} stops after two keys.
                if (result != -1 && (error != null || from != null)) {
                    break;
                }
            }

            // A missing result stays -1 and counts as an error. For example, a result of 2000
            // returns forError(2000, error) even if error was absent and is still null; only
            // result 0 continues, and then from is required.
            if(result != 0) {
                return EventBatchResponse.forError(result, error);
            } else if(from == null) {
                throw new SerializationException("Missing 'from' field.");
            }
            return deserialize(reader, from);
        }

        @Override
        public void serialize(ProtocolWriter protocolWriter, EventBatchResponse value) throws IOException {
            throw new UnserializableTypeException(value.getClass());
        }

        /**
         * For example, with IGNORE a from value with no registered adapter returns
         * forUnknownType(from) and leaves the reader unread; with THROW it throws
         * SerializationException.
         */
        public EventBatchResponse<?> deserialize(ProtocolReader reader, String from) throws IOException {
            TypeAdapter<? extends EventBatchResponse<?>> typeAdapter = typeAdaptersMap.get(from);
            if(typeAdapter != null) {
                return typeAdapter.deserialize(reader);
            }
            switch (unknownTypePolicy) {
                case IGNORE:
                    return EventBatchResponse.forUnknownType(from);
                case THROW:
                    throw new SerializationException("Unknown EventBatchResponse type '%s'.", from);
            }
            // Reached only if UnknownTypePolicy gains a value without a case above.
            throw new IllegalStateException();
        }
    }

    public enum UnknownTypePolicy {
        IGNORE,
        THROW
    }
}
