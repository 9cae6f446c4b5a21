package com.jallevo.subscriptions;

import com.jallevo.notifications.model.PCloudNotification;

import java.io.IOException;

class NotificationsChannelUpdater extends SubscriptionChannelUpdater<PCloudNotification> {

    /**
     * volatile makes a cleared flag written by one thread visible to threads that call updateState
     * later.
     */
    private volatile boolean clearLastEventId = true;

    public NotificationsChannelUpdater() {
        super(NotificationsChannel.class);
    }

    @Override
    public void updateState(SubscriptionChannel<PCloudNotification> channel, ChannelEventDataStore eventDataStore) throws IOException {
        // Resets the stored event id once per instance so the channel starts from the beginning.
        if (clearLastEventId) {
            clearLastEventId = false;
            eventDataStore.currentEventId(-1L);
        }
    }
}
