/*
 * Declares the "uploadlinks" subscription channel for FileRequestEvent and writes the parameter
 * that asks the server for the next batch.
 */
package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;

@UserScope
public final class FileRequestsChannel extends SubscriptionChannel<FileRequestEvent> {
    public static final String CHANNEL_NAME = "uploadlinks";

    public FileRequestsChannel() {
        super(CHANNEL_NAME);
    }

    @Override
    public void requestNext(ProtocolWriter writer, ChannelEventData channelEventData) throws IOException {
        // A current id of -1 is sent as 0, and any other id, for example 42, is sent unchanged as
        // uploadlinkid.
        writer.writeName("uploadlinkid").writeValue(channelEventData.currentEventId == -1 ? 0 : channelEventData.currentEventId);
    }
}
