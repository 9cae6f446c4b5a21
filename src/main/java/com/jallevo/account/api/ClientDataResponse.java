/*
 * API response that carries a ClientData under the data parameter. The private no-argument
 * constructor leaves the field unset for the deserializer to fill in. The public constructor
 * requires a non-null ClientData.
 */
package com.jallevo.account.api;

import androidx.annotation.Keep;

import com.jallevo.subscriptions.model.ClientData;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class ClientDataResponse extends ApiResponse {
    @ParameterValue("data")
    private ClientData clientData;

    @Keep
    private ClientDataResponse () {
        super();
    }

    public ClientDataResponse ( long resultCode,  java.lang.String message,  ClientData clientData) {
        super(resultCode, message);
        Intrinsics.checkNotNullParameter(clientData, "clientData");
        this.clientData = clientData;
    }

    public final ClientData getClientData() {
        // Set by the deserializer; reading it before that is an error.
        if (this.clientData != null) {
            return clientData;
        }
        // This call throws, so the return null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("clientData");
        return null;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder();
        // toString reads through getClientData, so printing a response whose data was never set
        // throws as well.
        builder.append("ClientDataResponse{clientData=").append(getClientData());
        return builder
                .append('}')
                .toString();
    }
}
