/*
 * Reads two parts of one response map: the "clientdataid" number through PCloudAPI and the "data"
 * map through the injected ClientDataParser.
 */
package com.jallevo.networking.parser;

import com.jallevo.networking.api.PCloudAPI;

import java.util.Map;

public class ClientDataSubscriptionParser {

    private final ClientDataParser clientDataParser;

    public ClientDataSubscriptionParser(ClientDataParser clientDataParser) {
        this.clientDataParser = clientDataParser;
    }

    public long getLastClientDataId(Map<String, Object> jsonObject) throws NoSuchFieldException {
        // The Long returned by getValue is unboxed into the long result, so a null would throw
        // NullPointerException.
        return PCloudAPI.getValue(jsonObject, "clientdataid", Long.class);
    }

    public Map<String, String> getClientData(Map<String, Object> jsonObject) throws NoSuchFieldException {

        return clientDataParser.parseClientData(jsonObject);
    }
}
