/*
 * User-scoped subscription channel named "exif" that builds the parameters for its next request.
 * Each call writes three name/value pairs to the protocol writer: the current event id, a
 * chunk-size limit and the fixed filter "all".
 */
package com.jallevo.subscriptions;

import androidx.annotation.NonNull;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.subscriptions.model.ExifEntry;
import com.jallevo.utils.Preconditions;

import java.io.IOException;

import javax.inject.Inject;

@UserScope
public class ExifDiffChannel extends SubscriptionChannel<ExifEntry> {
    public static final String CHANNEL_NAME = "exif";

    private final ChunkSizeStrategy chunkSizeStrategy;

    @Inject
    ExifDiffChannel(@NonNull ChunkSizeStrategy chunkSizeStrategy) {
        super(CHANNEL_NAME);
        // The null check runs at injection time, so a missing strategy fails when the channel is
        // built rather than at the first request.
        this.chunkSizeStrategy = Preconditions.checkNotNull(chunkSizeStrategy);
    }

    @Override
    public void requestNext(@NonNull ProtocolWriter writer, @NonNull ChannelEventData currentEventData) throws IOException {
        ChannelEventData eventData = currentEventData;
        writer.writeName("exifid")
                .writeValue(eventData.currentEventId);

        // The strategy is asked on every request, so the limit can differ between consecutive
        // requests.
        writer.writeName("exiflimit")
                .writeValue(chunkSizeStrategy.nextSubsciptionEventChunkSize());

        writer.writeName("exiffilter")
                .writeValue("all");
    }
}
