/*
 * Pairs option ids with boolean values in two parallel collections, serialized as ids and values;
 * construction fails when their sizes differ.
 */
package com.jallevo.notifications.api;

import com.jallevo.networking.serialization.ParameterValue;

import java.util.Collection;

public final class ChangeOptionsRequest {

    @ParameterValue("ids")
    private final Collection<Long> ids;

    @ParameterValue("values")
    private final Collection<Boolean> values;

    public ChangeOptionsRequest(Collection<Long> ids, Collection<Boolean> values) {
        this.ids = ids;
        this.values = values;
        // A null collection fails here with a NullPointerException from size().
        if(ids.size() != values.size()) {
            throw new IllegalArgumentException("Options id and value count do not match.");
        }
    }

    public final Collection<Long> getIds() {
        return ids;
    }

    public final Collection<Boolean> getValues() {
        return values;
    }
}
