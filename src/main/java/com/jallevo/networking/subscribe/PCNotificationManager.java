package com.jallevo.networking.subscribe;

import com.jallevo.clients.EventDrivenClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCNotification;
import com.jallevo.model.RealPCNotification;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.task.MarkReadNotificationsTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the last notification list received. Readers get copies, and every update or mark-read
 * posts a NotificationsFetchedEvent.
 */
public class PCNotificationManager extends EventDrivenClient {

    private final List<PCNotification> cachedNotifications;
    private final List<PCNotification> notifications;
    private PCApiConnector pcApiConnector;
    private EventDriver eventDriver;

    public PCNotificationManager(EventDriver eventDriver, PCApiConnector pcApiConnector, DBHelper dbHelper) {
        super(eventDriver, pcApiConnector);
        this.pcApiConnector = pcApiConnector;
        this.eventDriver = eventDriver;
        cachedNotifications = new ArrayList<>();
        notifications = new ArrayList<>();
    }

    public static class NotificationsFetchedEvent {
        private List<PCNotification> notifications;

        public NotificationsFetchedEvent(List<PCNotification> notifications) {
            this.notifications = notifications;
        }

        public List<PCNotification> getNotifications() {
            return notifications;
        }

        public interface Listener extends EventDriver.EventMainThreadListener<NotificationsFetchedEvent>{
            void onEventMainThread(NotificationsFetchedEvent event);
        }
    }
    /**
     * Replaces the cache wholesale. The posted event carries the caller's list itself, not the
     * cached copy.
     */
    public synchronized void updateNotifications(List<PCNotification> newNotifications) {
        cachedNotifications.clear();
        this.cachedNotifications.addAll(newNotifications);
        eventDriver.post(new NotificationsFetchedEvent(newNotifications));
    }

    /**
     * The same list object is refilled and returned on every call, so a caller's earlier result
     * changes on the next call.
     */
    public synchronized List<PCNotification> getNotifications() {
        notifications.clear();
        notifications.addAll(cachedNotifications);
        return notifications;
    }

    public synchronized int getUnseenNotificationsCount(){
        int unseen = 0;
        for(PCNotification notification: cachedNotifications){
            if(notification.isUnread()){
                unseen++;
            }
        }
        return unseen;
    }

    public long getLatestCachedNotificationId(){
        // Returns 0 when nothing is cached. Otherwise the first element is taken as the latest.
        return cachedNotifications.isEmpty() ? 0 : cachedNotifications.get(0).id();
    }

    public void markAsRead(long lastNotificationId){
        // Sends the server request first. The local entries are then rewritten whatever the
        // request's outcome.
        MarkReadNotificationsTask task = new MarkReadNotificationsTask(lastNotificationId,null);
        pcApiConnector.execute(task);

        synchronized (this){
            int size = cachedNotifications.size();
            for(int i=0; i < size; i++){
                // Each entry is rebuilt with unread cleared and replaced at the same index; the
                // size stays unchanged.
                cachedNotifications.set(i, new RealPCNotification.Builder(cachedNotifications.get(i)).setIsUnread(false).build());
            }
            eventDriver.post(new PCNotificationManager.NotificationsFetchedEvent(new ArrayList<>(cachedNotifications)));
        }
    }
}
