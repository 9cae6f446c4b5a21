/*
 * Reads an AuthConfiguration from a ProtocolReader object field by field and refuses to write one.
 * deserialize loops over the object's names, fills a local slot for each known key and skips any
 * other value. It then checks that every required slot was set before building the result. Two
 * helpers each consume a whole nested array or object, which keeps the main loop's reader position
 * aligned.
 */
package com.jallevo.backups;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.protocol.TypeToken;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class AuthConfigurationTypeAdapter extends TypeAdapter<AuthConfiguration> {
    /**
     * There is one shared instance; the constructor is private and the adapter holds no state.
     */
    public static final AuthConfigurationTypeAdapter INSTANCE = new AuthConfigurationTypeAdapter();

    @Override
    public AuthConfiguration deserialize(ProtocolReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        String responseType = null;
        String clientId = null;
        String redirectUri = null;
        FlowType flowType = null;
        Collection<String> scopes = null;
        String url = null;
        // parameters is the only field with a default, so a missing parameters key gives an empty
        // map instead of an error.
        Map<String, Object> parameters = MapsKt.emptyMap();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.readString();
            // For a null name the next value is skipped, so the loop lands on the following name.
            if (name == null) {
                reader.skipValue();
                continue;
            }

            // A repeated key overwrites its earlier value, because each case only reassigns its
            // slot.
            switch (name) {
                case "response_type":
                    responseType = reader.readString();
                    break;
                case "client_id":
                    clientId = reader.readString();
                    break;
                case "redirect_uri":
                    redirectUri = reader.readString();
                    break;
                case "flow_type":
                    // flow_type is read as a list of codes, passed through CollectionsKt.first, and narrowed to
                    // int through longValue. A code outside the int range wraps, e.g. 4294967297
                    // becomes 1.
                    flowType = FlowType.Companion.fromCode((int) ((Number) CollectionsKt.first((Iterable) BackupsOperationsUtilsKt.readFlowTypes(reader))).longValue());
                    break;
                case "scope_arr":
                    scopes = readScopes(reader);
                    break;
                case "url":
                    url = reader.readString();
                    break;
                case "parameters":
                    parameters = readParameters(reader);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run only after endObject, so the whole object is consumed even when a key is
        // missing. Their order decides which missing key is reported: an object lacking both
        // client_id and url reports client_id.
        if (responseType == null) {
            throw new SerializationException("Missing `response_type` value");
        }
        if (clientId == null) {
            throw new SerializationException("Missing `client_id` value");
        }
        if (redirectUri == null) {
            throw new SerializationException("Missing `redirect_uri` value");
        }
        if (scopes == null) {
            throw new SerializationException("Missing `scope` value");
        }
        if (url == null) {
            throw new SerializationException("Missing `url` value");
        }
        if (flowType == null) {
            throw new SerializationException("Missing `flow_type` value");
        }

        return new AuthConfiguration(
                responseType,
                clientId,
                redirectUri,
                flowType,
                scopes,
                url,
                parameters
        );
    }

    @Override
    public void serialize(ProtocolWriter writer, AuthConfiguration value) throws UnserializableTypeException {
        // Writing always throws, so this adapter supports reading only.
        throw new UnserializableTypeException(AuthConfiguration.class);
    }

    private AuthConfigurationTypeAdapter() {}

    /**
     * Accepts only number, string and boolean values; any other token stops the read with
     * SerializationException. If a name repeats, the last value put is kept.
     */
    private Map<String, Object> readParameters(ProtocolReader reader) throws IOException {
        Map<String, Object> parameters = MapsKt.createMapBuilder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.readString();
            TypeToken token = reader.peek();
            Object parameterValue;
            if (token == TypeToken.NUMBER) {
                parameterValue = reader.readNumber();
            } else if (token == TypeToken.STRING) {
                parameterValue = reader.readString();
            } else if (token == TypeToken.BOOLEAN) {
                parameterValue = reader.readBoolean();
            } else {
                throw new SerializationException("Invalid additional parameter value");
            }
            // This throws if the name was null, and it runs only after the value has been read.
            Intrinsics.checkNotNull(name);
            parameters.put(name, parameterValue);
        }
        reader.endObject();
        // build turns the builder into a read-only map.
        return MapsKt.build(parameters);
    }

    /**
     * Reads an array of strings in order. A null element fails the check, and an empty array still
     * gives a non-null collection that passes the scopes check.
     */
    private Collection<String> readScopes(ProtocolReader reader) throws IOException {
        List<String> list = CollectionsKt.createListBuilder();
        reader.beginArray();
        while (reader.hasNext()) {
            String scope = reader.readString();
            Intrinsics.checkNotNullExpressionValue(scope, "readString(...)");
            list.add(scope);
        }
        reader.endArray();
        return CollectionsKt.build(list);
    }
}
