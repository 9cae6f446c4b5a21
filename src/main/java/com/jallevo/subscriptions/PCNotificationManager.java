package com.jallevo.subscriptions;

import com.jallevo.abstraction.networking.tasks.MarkReadNotificationsTask;
import com.jallevo.clients.EventDrivenClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.model.PCNotification;
import com.jallevo.model.RealPCNotification;
import com.jallevo.networking.api.PCApiConnector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the most recent notification list and posts a NotificationsFetchedEvent whenever that list
 * changes.
 */
public class PCNotificationManager extends EventDrivenClient {

    private PCApiConnector pcApiConnector;
    private EventDriver eventDriver;
    private List<PCNotification> cachedNotifications;

    public PCNotificationManager(EventDriver eventDriver, PCApiConnector pcApiConnector) {
        super(eventDriver, pcApiConnector);
        this.pcApiConnector = pcApiConnector;
        this.eventDriver = eventDriver;
        this.cachedNotifications = new ArrayList<>();
    }

    public void updateNotifications(List<? extends PCNotification> pcNotifications) {
        synchronized (this) {
            // The cache is replaced with a copy, never changed in place. Later changes to the
            // caller's list don't reach the cache, and a view returned earlier keeps the old
            // contents.
            this.cachedNotifications = new ArrayList<>(pcNotifications);
        }
        // Posts the event outside the first lock block. The event carries a read-only view of the
        // new list.
        eventDriver.post(new NotificationsFetchedEvent(getNotifications()));
    }

    public List<PCNotification> getNotifications() {
        synchronized (this) {
            return Collections.unmodifiableList(cachedNotifications);
        }
    }

    public int getUnseenNotificationsCount() {
        int count = 0;
        for (PCNotification notification : cachedNotifications) {
            if (notification.isUnread()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Takes the first entry as the latest one, which assumes the list is ordered newest first. An
     * empty cache gives 0.
     */
    public long getLatestCachedNotificationId() {
        long id = 0;
        if (!cachedNotifications.isEmpty()) {
            id = cachedNotifications.get(0).id();
        }
        return id;
    }

    public void markAsRead(long latestNotificationId) {
        // The request to mark notifications as read is sent before the local cache is updated.
        MarkReadNotificationsTask markAsReadTask = new MarkReadNotificationsTask(latestNotificationId, null);
        pcApiConnector.execute(markAsReadTask);
        synchronized (this) {
            int notificationsCount = cachedNotifications.size();
            List<PCNotification> updatedNotificationsList = new ArrayList<>(cachedNotifications);
            // Every cached entry is marked read, whatever latestNotificationId is. Each entry must
            // be a RealPCNotification for the cast to work.
            for (int i = 0; i < notificationsCount; ++i) {
                updatedNotificationsList.set(i, ((RealPCNotification) updatedNotificationsList.get(i)).newBuilder().setIsUnread(false).build());
            }
            // Hands over a new list; updateNotifications copies it again and posts the event.
            updateNotifications(updatedNotificationsList);
        }
    }

    public static class NotificationsFetchedEvent {

        private List<PCNotification> notifications;

        public NotificationsFetchedEvent(List<PCNotification> notifications) {
            this.notifications = notifications;
        }

        public List<PCNotification> getNotifications() {
            return notifications;
        }

        public interface Listener extends EventDriver.EventMainThreadListener<NotificationsFetchedEvent> {
            void onEventMainThread(NotificationsFetchedEvent event);
        }

    }
}
