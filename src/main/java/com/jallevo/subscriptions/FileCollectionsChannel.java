/*
 * Declares the "collection" subscription channel for FileCollectionsEvent and writes the parameter
 * that asks the server for the next batch.
 */
package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;

@UserScope
public final class FileCollectionsChannel extends SubscriptionChannel<FileCollectionsEvent> {

    public static final String CHANNEL_NAME = "collection";

    public FileCollectionsChannel() {
        super(CHANNEL_NAME);
    }

    @Override
    public void requestNext(ProtocolWriter writer, ChannelEventData channelEventData) throws IOException {
        // The stored current event id goes out as collectionlastid exactly as held, so -1 is sent
        // as -1, unlike the file requests channel.
        writer.writeName("collectionlastid").writeValue(channelEventData.currentEventId);
    }
}
