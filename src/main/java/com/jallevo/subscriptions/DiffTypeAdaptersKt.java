/*
 * Helpers for decoding diff entries. They find the event type of an entry in the stream and map
 * share events to an incoming or outgoing direction.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.shares.ShareEntry;
import com.jallevo.subscriptions.model.DiffEntry;
import com.jallevo.subscriptions.model.EventType;

import kotlin.jvm.internal.Intrinsics;

public final class DiffTypeAdaptersKt {

    public static final EventType readEventType(ProtocolReader protocolReader) {
        try {
            Intrinsics.checkNotNullParameter(protocolReader, "protocolReader");

            // Scans the keys of the current object in order. Fields before "event" are skipped one
            // value at a time, and the scan stops as soon as "event" is found, leaving the reader
            // inside the object.
            protocolReader.beginObject();
            while (protocolReader.hasNext()) {
                if(Intrinsics.areEqual("event", protocolReader.readString())) {
                    String eventId = protocolReader.readString();
                    Intrinsics.checkNotNullExpressionValue(eventId, "readString(...)");
                    // The raw event string is mapped to an EventType by the enum's companion.
                    return EventType.Companion.fromEventId$diff(eventId);
                } else {
                    protocolReader.skipValue();
                }
            }
            // Reached only when the object ends with no "event" key at all.
            throw new SerializationException("Cannot deserialize entry of type '%s', missing 'event' field.",
                    DiffEntry.class, "event");
        } catch (Throwable throwable) {
            // Rethrows every failure unchanged, including the SerializationException above. This
            // lets checked IOExceptions from the reader escape a method that declares none.
            throw sneakyThrow(throwable);
        }
    }

    public static final ShareEntry.Type determineShareDirection(EventType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Nine incoming and nine outgoing share events are mapped. Any other type, such as a file
        // event, falls through to the exception.
        switch (type) {
            case SHARE_REQUEST_INCOMING:
            case SHARE_DECLINE_INCOMING:
            case SHARE_ACCEPT_INCOMING:
            case SHARE_CANCEL_INCOMING:
            case SHARE_MODIFY_INCOMING:
            case SHARE_STOP_INCOMING:
            case BUSINESS_SHARE_CREATE_INCOMING:
            case BUSINESS_SHARE_MODIFY_INCOMING:
            case BUSINESS_SHARE_STOP_INCOMING:
                return ShareEntry.Type.INCOMING;
            case SHARE_REQUEST_OUTGOING:
            case SHARE_DECLINE_OUTGOING:
            case SHARE_ACCEPT_OUTGOING:
            case SHARE_CANCEL_OUTGOING:
            case SHARE_MODIFY_OUTGOING:
            case SHARE_STOP_OUTGOING:
            case BUSINESS_SHARE_CREATE_OUTGOING:
            case BUSINESS_SHARE_MODIFY_OUTGOING:
            case BUSINESS_SHARE_STOP_OUTGOING:
                return ShareEntry.Type.OUTGOING;
        }
        throw new IllegalArgumentException("`" + type + "` is not a share event.");
    }

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Because the cast to T is erased, no ClassCastException occurs and the original throwable
        // propagates as is. The RuntimeException return type exists so callers can write throw
        // sneakyThrow(...).
        throw (T) throwable;
    }
}
