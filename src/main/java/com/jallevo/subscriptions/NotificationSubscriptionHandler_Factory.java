/*
 * Dagger factory that builds a NotificationSubscriptionHandler from a provider of
 * PCloudNotificationsManager.
 */
package com.jallevo.subscriptions;

import com.jallevo.notifications.PCloudNotificationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSubscriptionHandler_Factory implements Factory<NotificationSubscriptionHandler> {
    private final Provider<PCloudNotificationsManager> notificationManagerProvider;

    @Override
    public NotificationSubscriptionHandler get() {
        // A manager is taken from the provider on every call, and each call returns a new handler,
        // so nothing is cached in this factory.
        return newInstance(this.notificationManagerProvider.get());
    }

    private NotificationSubscriptionHandler_Factory(Provider<PCloudNotificationsManager> notificationManagerProvider) {
        this.notificationManagerProvider = notificationManagerProvider;
    }

    public static NotificationSubscriptionHandler_Factory create(Provider<PCloudNotificationsManager> notificationManagerProvider) {
        return new NotificationSubscriptionHandler_Factory(notificationManagerProvider);
    }

    /**
     * Builds a handler directly from a manager, without a provider or a factory instance.
     */
    public static NotificationSubscriptionHandler newInstance(PCloudNotificationsManager notificationManager) {
        return new NotificationSubscriptionHandler(notificationManager);
    }
}
