/*
 * Subscription channel named publinks that writes its request parameter, the last shared link
 * event id, into an outgoing request. requestNext wraps requestNext$links and rethrows any
 * IOException unchanged but undeclared.
 */
package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;

@UserScope
public final class SharedLinksChannel extends SubscriptionChannel<SharedLinkEvent> {
    public static final String CHANNEL_NAME = "publinks";
    /**
     * Empty holder with no members; its constructor is private, so this field is the only
     * instance.
     */
    public static final Companion Companion = new Companion();

    public SharedLinksChannel(){
        super(CHANNEL_NAME);
    }

    @Override
    public void requestNext(ProtocolWriter writer, ChannelEventData channelEventData) {
        try {
            requestNext$links(writer, channelEventData);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void requestNext$links(ProtocolWriter writer, ChannelEventData channelEventData) throws IOException {
        // -1 marks a missing event id, which is sent as 0
        long currentEventId = channelEventData.currentEventId;
        // For example, a currentEventId of 42 writes publinkid 42, while -1 writes publinkid 0.
        writer.writeName("publinkid")
                .writeValue(currentEventId != -1L ? currentEventId : 0L);
    }

    // Rethrows a checked exception without declaring it in the method signature
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static final class Companion {

        private Companion() {
            super();
        }
    }
}
