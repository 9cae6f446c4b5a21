/*
 * Names the "notifications" subscription channel and writes the parameter for its next-batch
 * request.
 */
package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.notifications.model.PCloudNotification;

import java.io.IOException;

@UserScope
public class NotificationsChannel extends SubscriptionChannel<PCloudNotification> {

    public static final String CHANNEL_NAME = "notifications";

    public NotificationsChannel() {
        super(CHANNEL_NAME);
    }

    @Override
    public void requestNext(ProtocolWriter writer, ChannelEventData channelData) throws IOException {
        // Each request sends the stored currentEventId under the name "notificationid".
        writer.writeName("notificationid").writeValue(channelData.currentEventId);
    }
}
