/*
 * Delivers notification batches to the notification manager. The handler names
 * NotificationsChannel to its base class and passes each batch's entries as one list to
 * updateNotifications.
 */
package com.jallevo.subscriptions;

import com.jallevo.notifications.PCloudNotificationsManager;
import com.jallevo.notifications.model.PCloudNotification;
import com.jallevo.utils.OperationScope;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSubscriptionHandler extends SubscriptionChannelHandler<PCloudNotification> {

    private final PCloudNotificationsManager notificationManager;

    public NotificationSubscriptionHandler(PCloudNotificationsManager notificationManager) {
        // The super call must come first, so the null check on notificationManager runs after the
        // channel class is handed to the base class.
        super(NotificationsChannel.class);
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        this.notificationManager = notificationManager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleResponse(EventBatch<? extends PCloudNotification> batch, ChannelEventDataStore store, OperationScope operationScope) {
        Intrinsics.checkNotNullParameter(batch, "response");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(operationScope, "operationScope");
        // The cast changes only the static element type, so the manager receives the same list
        // that entries returned.
        notificationManager.updateNotifications((List<PCloudNotification>) batch.entries());
    }
}
