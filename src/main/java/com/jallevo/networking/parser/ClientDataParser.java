/*
 * Returns the "data" entry of a response map, via PCloudAPI.getMap, cast to a string-to-string
 * map.
 */
package com.jallevo.networking.parser;

import androidx.annotation.NonNull;

import com.jallevo.networking.api.PCloudAPI;

import java.util.Map;

public class ClientDataParser {

    @NonNull
    public Map<String, String> parseClientData(Map<String, Object> jsonObject) throws NoSuchFieldException {
        return (Map<String, String>) (Map) PCloudAPI.getMap(jsonObject, "data");
    }
}
