/*
 * Converts analytics Event objects to and from JSON text with Android's streaming JsonWriter and
 * JsonReader. toJson writes one object holding the event's fields and a nested object for its
 * ServiceLocation, and fromJson reads that shape back, handing the nested object to the location
 * reader. The writer and the reader take field names from the same key constants, so a round trip
 * works only while both sides use them. The label key appears at both levels, which works because
 * each level is read inside its own object scope.
 */
package com.jallevo.analytics;

import android.util.JsonReader;
import android.util.JsonWriter;

import com.jallevo.networking.location.ServiceLocation;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;

public final class SendEventWorkerKt {

    /**
     * Writes fields in a fixed order: action, category, label, time, location, then data. The
     * reader matches fields by name, so it does not depend on this order.
     */
    private static final void serialize(Event event, JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name(KEY_ACTION).value(event.getAction());
        writer.name(KEY_CATEGORY).value(event.getCategory());
        writer.name(KEY_LABEL).value(event.getLabel());
        writer.name(KEY_TIME).value(event.getTime());
        writer.name(KEY_LOCATION);
        serialize(event.getLocation(), writer);

        // An empty data map writes no data key at all, and deserialize turns a missing data key
        // back into an empty map, so an event without data round-trips to an empty map.
        if (!event.getData().isEmpty()) {
            writer.name(KEY_DATA).beginObject();
            for (Map.Entry<String, String> entry : event.getData().entrySet()) {
                writer.name(entry.getKey()).value(entry.getValue());
            }
            writer.endObject();
        }
        writer.endObject();
    }

    /**
     * Collects each field as its name is met, in any order, then builds the Event. If action,
     * category, label, time or location is left unset, requireNonNull throws NullPointerException
     * rather than IOException. For example,
     * {"action":"a","category":"c","label":"l","time":5,"location":{...}} yields an Event with an
     * empty data map.
     */
    private static final Event deserialize(JsonReader reader) throws IOException {
        String action = null;
        String category = null;
        String label = null;
        // Boxed so that a missing time stays null and is caught by requireNonNull instead of
        // passing as zero.
        Long time = null;
        Map<String, String> data = null;
        ServiceLocation location = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case KEY_ACTION:
                    action = reader.nextString();
                    break;
                case KEY_CATEGORY:
                    category = reader.nextString();
                    break;
                case KEY_LABEL:
                    label = reader.nextString();
                    break;
                case KEY_TIME:
                    time = reader.nextLong();
                    break;
                case KEY_DATA:
                    // LinkedHashMap keeps the data entries in the order they appear in the JSON.
                    data = new LinkedHashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        data.put(reader.nextName(), reader.nextString());
                    }
                    reader.endObject();
                    break;
                case KEY_LOCATION:
                    // The reader is positioned at the nested object's opening brace, which the
                    // location reader consumes through its matching endObject.
                    location = deserialize(ServiceLocation.Companion, reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();

        return new Event(
                Objects.requireNonNull(action),
                Objects.requireNonNull(category),
                Objects.requireNonNull(label),
                Objects.requireNonNull(time),
                data != null ? data : MapsKt.<String, String>emptyMap(),
                Objects.requireNonNull(location)
        );
    }

    private static final void serialize(ServiceLocation location, JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name(KEY_ID).value(location.getId());
        writer.name(KEY_API_HOST).value(location.getApiHost());
        writer.name(KEY_BINARY_API_HOST).value(location.getBinApiHost());
        writer.name(KEY_LABEL).value(location.getLabel());
        writer.endObject();
    }

    /**
     * Reads a location object in any key order. id falls back to -1 when its key is absent, while
     * a missing label, apiHost or binApiHost makes requireNonNull throw NullPointerException.
     */
    private static final ServiceLocation deserialize(ServiceLocation.Companion companion, JsonReader reader)
            throws IOException {
        long id = -1L;
        String apiHost = null;
        String binApiHost = null;
        String label = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case KEY_ID:
                    id = reader.nextLong();
                    break;
                case KEY_API_HOST:
                    apiHost = reader.nextString();
                    break;
                case KEY_BINARY_API_HOST:
                    binApiHost = reader.nextString();
                    break;
                case KEY_LABEL:
                    label = reader.nextString();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // The constructor takes id, label, apiHost, binApiHost, an order that differs from the
        // order serialize writes them.
        return new ServiceLocation(
                id,
                Objects.requireNonNull(label),
                Objects.requireNonNull(apiHost),
                Objects.requireNonNull(binApiHost)
        );
    }

    /**
     * Reads the next property name and throws IOException naming both the expected and the actual
     * name when they differ. Objects.equals still compares correctly if either name is null.
     */
    private static final String requireName(JsonReader reader, String name) throws IOException {
        String actual = reader.nextName();
        if (!Objects.equals(actual, name)) {
            throw new IOException("Expected name \"" + name + "\", but was \"" + actual + "\".");
        }
        return actual;
    }

    /**
     * Serializes into an in-memory StringWriter and returns its text. The string is taken inside
     * the try block, after the whole object has been written, and the JsonWriter is closed
     * afterwards.
     */
    static final String toJson(Event event) throws IOException {
        StringWriter buffer = new StringWriter();
        try (JsonWriter writer = new JsonWriter(buffer)) {
            serialize(event, writer);
            return buffer.getBuffer().toString();
        }
    }

    /**
     * Parses one event object from input. JSON syntax errors surface as IOException from
     * JsonReader, and missing required fields as NullPointerException from deserialize.
     */
    static final Event fromJson(Event.Companion companion, String input) throws IOException {
        try (JsonReader reader = new JsonReader(new StringReader(input))) {
            return deserialize(reader);
        }
    }

    // Event keys.
    private static final String KEY_ACTION = "action";
    private static final String KEY_CATEGORY = "category";
    /**
     * Used for both the event's label and the nested location's label.
     */
    private static final String KEY_LABEL = "label";
    private static final String KEY_TIME = "time";
    private static final String KEY_DATA = "data";
    private static final String KEY_LOCATION = "location";

    // ServiceLocation keys.
    private static final String KEY_ID = "id";
    private static final String KEY_API_HOST = "apiHost";
    private static final String KEY_BINARY_API_HOST = "binApiHost";
}
