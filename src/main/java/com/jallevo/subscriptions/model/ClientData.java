/*
 * Holds a read-only copy of string pairs sorted by key, so later changes to the caller's map don't
 * show through getValue or asMap.
 */
package com.jallevo.subscriptions.model;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class ClientData {

    private final Map<String, String> values;

    public ClientData(Map<String, String> data) {
        // Copying into a TreeMap orders keys by natural String order, and a null key or null map
        // throws NullPointerException here.
        this.values = Collections.unmodifiableMap(new TreeMap<>(data));
    }

    public boolean hasValue(String key) {
        return values.containsKey(key);
    }

    public String getValue(String key) {
        return values.get(key);
    }

    public int entryCount() {
        return values.size();
    }

    public Map<String, String> asMap() {
        return values;
    }
}
