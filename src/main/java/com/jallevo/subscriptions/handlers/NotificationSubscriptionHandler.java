/*
 * Forwards every batch from the notifications channel to the notification manager.
 */
package com.jallevo.subscriptions.handlers;

import androidx.annotation.NonNull;

import com.jallevo.model.PCNotification;
import com.jallevo.subscriptions.ChannelEventDataStore;
import com.jallevo.subscriptions.EventBatch;
import com.jallevo.subscriptions.NotificationsChannel;
import com.jallevo.subscriptions.PCNotificationManager;
import com.jallevo.subscriptions.SubscriptionChannelHandler;

import javax.inject.Inject;

class NotificationSubscriptionHandler extends SubscriptionChannelHandler<PCNotification> {

    private PCNotificationManager notificationManager;

    @Inject
    NotificationSubscriptionHandler(PCNotificationManager notificationManager) {
        super(NotificationsChannel.class);
        this.notificationManager = notificationManager;
    }

    @Override
    public void handleResponse(@NonNull EventBatch<? extends PCNotification> entry, ChannelEventDataStore eventStore) throws Exception {
        // There is no empty-batch or first-run check here: the whole entry list is passed on, and
        // the event store is not used.
        notificationManager.updateNotifications(entry.entries());
    }
}
