/*
 * Maps EventType values to and from the protocol as a string event id. The single shared INSTANCE
 * reads a string and resolves it through the companion lookup, and writes a value's event id back
 * out.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.subscriptions.model.EventType;

import java.io.IOException;

public final class EventTypeTypeAdapter extends TypeAdapter<EventType> {

    public static final EventTypeTypeAdapter INSTANCE = new EventTypeTypeAdapter();

    private EventTypeTypeAdapter() {
    }

    @Override
    public EventType deserialize(ProtocolReader reader) throws IOException {
        String eventType = reader.readString();
        return EventType.Companion.fromEventId$diff(eventType);
    }

    @Override
    public void serialize(ProtocolWriter writer, EventType value) throws IOException {
        // OTHER is refused instead of written, so serializing it always throws
        // SerializationException and nothing reaches the writer.
        if (value == EventType.OTHER) {
            throw new SerializationException("Cannot serialize javaClass.OTHER.");
        }

        writer.writeValue(value.getEventId$diff());
    }
}
