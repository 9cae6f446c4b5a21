/*
 * Holds the result of a clientdata subscribe command: the id from which to continue and the
 * returned ClientData. The values come either from the annotated fields or from the public
 * constructor, which also passes the command name to the superclass.
 */
package com.jallevo.networking.subscribe.responses;

import android.support.annotation.Nullable;

import com.jallevo.model.ClientData;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.Locale;

public class ClientDataSubscribeResponse extends SubscribeResponse {

	@ParameterValue("clientdataid")
	private long lastClientDataId;

	@ParameterValue("data")
	private ClientData clientData;

	private ClientDataSubscribeResponse() { }


	public ClientDataSubscribeResponse(long resultCode, 
									   @Nullable String message, 
									   long lastClientDataId, 
									   ClientData clientData) {
		super(resultCode, message, "clientdata");
		this.lastClientDataId = lastClientDataId;
		this.clientData = clientData;
	}

	public long lastClientDataId() {
		return lastClientDataId;
	}

	public ClientData clientData() {
		return clientData;
	}

	@Override
	public String toString() {
		// String.valueOf turns a null clientData into the text null instead of throwing, so the
		// output is always printable.
		return String.format(Locale.US, "Last client data Id:%d | Data:%s", lastClientDataId, String.valueOf(clientData));
	}
}
