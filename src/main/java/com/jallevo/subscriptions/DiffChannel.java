/*
 * Describes the "diff" subscription channel at version 4. Each time the next chunk is requested,
 * it writes the last seen event id and a size limit taken from the chunk-size strategy.
 */
package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.subscriptions.model.DiffEntry;

import java.io.IOException;

@UserScope
public class DiffChannel extends SubscriptionChannel<DiffEntry> {

    public static final String CHANNEL_NAME = "diff";

    private static final int VERSION = 4;
    private static final int VERSION_1 = 1;
    private static final int VERSION_2 = 2;
    private static final int VERSION_3 = 3;
    private static final int VERSION_4 = 4;

    private final ChunkSizeStrategy chunkSizeStrategy;

    /**
     * The name and version are fixed, so every instance is registered as the same channel.
     */
    public DiffChannel(ChunkSizeStrategy chunkSizeStrategy) {
        super(CHANNEL_NAME, VERSION, Integer.MAX_VALUE);
        this.chunkSizeStrategy = chunkSizeStrategy;
    }

    @Override
    public void requestNext(ProtocolWriter writer, ChannelEventData data) throws IOException {
        // Resumes from the event id held in the channel's event data.
        writer.writeName("diffid").writeValue(data.currentEventId);
        // The strategy is asked again on every request, so the limit can change between chunks.
        writer.writeName("difflimit").writeValue(chunkSizeStrategy.nextSubsciptionEventChunkSize());
    }
}
