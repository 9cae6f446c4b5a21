/*
 * Subscription channel named "thirdpartybackups". Its next-batch request writes the channel's
 * current event id under "backupslastid". It adds no enabled check of its own, and its events are
 * untyped because the type argument is Object.
 */
package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

@UserScope
public final class BackupsChannel extends SubscriptionChannel<Object> {
    public static final String CHANNEL_NAME = "thirdpartybackups";
    public static final Companion Companion = new Companion(null);

    public BackupsChannel() {
        super(CHANNEL_NAME);
    }

    @Override
    public void requestNext(ProtocolWriter writer, ChannelEventData data) {
        // The checked IOException from writing is rethrown as is through rethrow, since this
        // override declares no checked exceptions.
        try {
            requestNext$operations(writer, data);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void requestNext$operations(ProtocolWriter writer, ChannelEventData channelEventData) throws IOException {
        // The value sent is the id held in the channel's event data at request time.
        writer.writeName("backupslastid")
                .writeValue(channelEventData.currentEventId);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
