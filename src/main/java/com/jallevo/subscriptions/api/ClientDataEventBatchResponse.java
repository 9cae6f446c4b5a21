/*
 * Holds one client-data event batch: a single ClientData map and the id of the latest client-data
 * event, filled from the "data" and "clientdataid" response fields. Every accessor first checks
 * that the response succeeded and throws IllegalStateException if it did not, so callers must test
 * isSuccessful before reading.
 */
package com.jallevo.subscriptions.api;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.subscriptions.model.ClientData;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ClientDataEventBatchResponse extends EventBatchResponse<ClientData> {

    @ParameterValue("data")
    private ClientData clientData;

    @ParameterValue("clientdataid")
    private long lastClientDataId;

    @Keep
    private ClientDataEventBatchResponse() {}

    /**
     * Tags the batch with event type "clientdata", which eventType() later reports.
     */
    public ClientDataEventBatchResponse(long error, @Nullable String errorMessage, long lastClientDataId, ClientData clientData) {
        super(error, errorMessage, "clientdata");

        this.lastClientDataId = lastClientDataId;
        this.clientData = clientData;
    }

    @NonNull
    public ClientData clientData() {
        throwIfNotSuccessful();
        return clientData;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "Last client data Id:%d | Data:%s", lastClientDataId, clientData);
    }

    @Override
    public long latestEventId() {
        throwIfNotSuccessful();
        return lastClientDataId;
    }

    @Override
    @NonNull
    public List<ClientData> entries() {
        throwIfNotSuccessful();
        // Wraps the single map in a one-element list to fit the EventBatch contract.
        return Collections.singletonList(clientData);
    }
}
