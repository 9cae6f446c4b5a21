/*
 * A client-data response as one event batch. It carries a single ClientData record and the last
 * client-data id, which it reports as the latest event id. Each data accessor first checks that
 * the response succeeded.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.subscriptions.model.ClientData;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

class ClientDataEventBatchResponse extends EventBatchResponse<ClientData> {

    /**
     * Filled from the response's data and clientdataid parameters when the response is built by
     * deserialization rather than by the public constructor.
     */
    @ParameterValue("data")
    private ClientData clientData;
    @ParameterValue("clientdataid")
    private long lastClientDataId;

    @Keep
    private ClientDataEventBatchResponse() {
    }

    public ClientDataEventBatchResponse(long requestId, String result, long lastClientDataId, ClientData clientData) {
        super(requestId, result, "clientdata");
        this.lastClientDataId = lastClientDataId;
        this.clientData = clientData;
    }

    public ClientData clientData() {
        throwIfNotSuccessful();
        return clientData;
    }

    @Override
    public List<ClientData> entries() {
        throwIfNotSuccessful();
        // Always a one-element list. If clientData is null, the single element is null rather than
        // the list being empty.
        return Collections.singletonList(clientData);
    }

    @Override
    public long latestEventId() {
        throwIfNotSuccessful();
        // The client-data id serves as this batch's latest event id.
        return lastClientDataId;
    }

    @Override
    public String toString() {
        // Does not check for success, so failed responses can still be logged.
        return String.format(Locale.US, "Last client data Id:%d | Data:%s",
                lastClientDataId,
                clientData);
    }
}
