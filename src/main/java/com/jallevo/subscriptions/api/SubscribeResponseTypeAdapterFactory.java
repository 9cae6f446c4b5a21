/*
 * Picks the EventBatchResponse adapter for a subscription response from its from field. The
 * factory maps type names to response classes. When EventBatchResponse is requested, it resolves
 * an adapter for every mapped class and passes them to EventBatchResponseTypeAdapter. That adapter
 * peeks result, error and from, and returns an error response for a nonzero result. Otherwise it
 * lets the adapter registered for from read the whole object, or applies the unknown-type policy.
 * Writing is rejected.
 */
package com.jallevo.subscriptions.api;

import android.support.annotation.NonNull;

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

class SubscribeResponseTypeAdapterFactory implements TypeAdapterFactory{

    private final Map<String, Class<? extends EventBatchResponse>> eventTypeToResponseTypeMap;
    private final UnknownTypePolicy unknownTypePolicy;

    SubscribeResponseTypeAdapterFactory(@NonNull Map<String, Class<? extends EventBatchResponse>> eventTypeToResponseTypeMap,
                                        @NonNull UnknownTypePolicy unknownTypePolicy){
        // The map is copied, so later changes to the caller's map do not reach this factory. A
        // null map or policy fails here rather than during deserialization.
        this.eventTypeToResponseTypeMap = new TreeMap<>(Preconditions.checkNotNull(eventTypeToResponseTypeMap));
        this.unknownTypePolicy = Preconditions.checkNotNull(unknownTypePolicy);
    }

    SubscribeResponseTypeAdapterFactory(Map<String, Class<? extends EventBatchResponse>> eventTypeToResponseTypeMap){
        // Unknown response types are ignored by default.
        this(eventTypeToResponseTypeMap, UnknownTypePolicy.IGNORE);
    }

    @Override
    public TypeAdapter<? extends EventBatchResponse> create(Type type, Transformer transformer) {
        // Matches only the exact EventBatchResponse class, not subclasses or parameterized forms
        // of it.
        if(EventBatchResponse.class != type) return null;
        Map<String, TypeAdapter<? extends EventBatchResponse>> eventTypeToAdapter = new HashMap<>();
        for(Map.Entry<String, Class<? extends EventBatchResponse>> entry : eventTypeToResponseTypeMap.entrySet()){
            // Adapters are looked up once, when the outer adapter is built, not for each response.
            eventTypeToAdapter.put(entry.getKey(), transformer.getTypeAdapter(entry.getValue()));
        }
        return new EventBatchResponseTypeAdapter(eventTypeToAdapter, unknownTypePolicy);
    }

    private static class EventBatchResponseTypeAdapter extends TypeAdapter<EventBatchResponse>{

        private final Map<String, TypeAdapter<? extends EventBatchResponse>> typeAdaptersMap;
        private final UnknownTypePolicy unknownTypePolicy;

        EventBatchResponseTypeAdapter(Map<String, TypeAdapter<? extends EventBatchResponse>> typeAdaptersMap,
                                      UnknownTypePolicy unknownTypePolicy){
            this.typeAdaptersMap = typeAdaptersMap;
            this.unknownTypePolicy = unknownTypePolicy;
        }

        @Override
        public EventBatchResponse deserialize(ProtocolReader reader) throws IOException {
            String error = null;
            // -1 marks a result that has not been read yet
            long result = -1L;
            String from = null;
            // Only the peeking reader advances during this scan. The reader itself is used again
            // only when an adapter for from is chosen.
            ProtocolReader peekingReader = reader.newPeekingReader();
            peekingReader.beginObject();
            while (peekingReader.hasNext()){
                switch (peekingReader.readString()){
                    case "result":
                        result = peekingReader.readNumber();
                        break;

                    case "error":
                        error = peekingReader.readString();
                        break;

                    case "from":
                        from = peekingReader.readString();
                        break;

                    default:
                        peekingReader.skipValue();
                }
                // Stops early once result is known along with either error or from.
                // Remaining fields are not peeked.
                if(result != -1L && (error != null || from != null)){
                    break;
                }
            }
            EventBatchResponse eventBatchResponse;
            // Any nonzero result is an error. This includes -1 when "result" was never read.
            if(result != 0L){
                // Example: result 5 with error text yields forError(5, text). A response with from
                // but no result yields forError(-1, null). In both cases the reader itself is left
                // unread.
                eventBatchResponse =  EventBatchResponse.forError(result, error);
            }else{
                if(from != null){
                    // Example: result 0 with from set to diff hands the reader to the adapter
                    // mapped to diff, which reads the object from its start.
                    eventBatchResponse = deserialize(reader, from);
                }else{
                    throw new SerializationException("Missing 'from' field.");
                }
            }
            return eventBatchResponse;
        }

        @NonNull
        protected EventBatchResponse deserialize(ProtocolReader reader, String type) throws IOException {
            TypeAdapter<? extends EventBatchResponse> eventBatchResponseTypeAdapter = typeAdaptersMap.get(type);
            if(eventBatchResponseTypeAdapter != null){
                return eventBatchResponseTypeAdapter.deserialize(reader);
            }else{
                switch (unknownTypePolicy){
                    case IGNORE:
                        return EventBatchResponse.forUnknownType(type);
                    case THROW:
                        throw new SerializationException("Unknown EventBatchResponse type '%s'.", type);
                    default:
                        // Reached only if a policy constant is added without a matching case here.
                        throw new IllegalStateException();
                }
            }
        }

        @Override
        public void serialize(ProtocolWriter writer, EventBatchResponse value) throws IOException {
            // Responses can only be read; writing one throws.
            throw new UnserializableTypeException(value.getClass());
        }
    }

    /**
     * Decides what deserialize does with a from value that has no registered adapter.
     */
    public enum UnknownTypePolicy {
        IGNORE, THROW
    }
}
