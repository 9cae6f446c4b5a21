package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.subscriptions.model.ClientData;

import java.io.IOException;

/**
 * The channel of the client data that the user's apps keep on the server.
 */
@UserScope
public class ClientDataChannel extends SubscriptionChannel<ClientData> {

    public static final String CHANNEL_NAME = "clientdata";

    public ClientDataChannel() {
        super(CHANNEL_NAME);
    }

    @Override
    public void requestNext(ProtocolWriter writer, ChannelEventData channelData) throws IOException {
        // Continues from the stored current event id.
        writer.writeName("clientdataid").writeValue(channelData.currentEventId);
    }
}
