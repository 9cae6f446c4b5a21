/*
 * Keeps the process-wide cache of notifications, hands out copies of it, and posts a
 * NotificationsFetchedEvent whenever the cache is replaced or its new flags are cleared.
 * updateNotifications fills the cache, getNotifications returns copied items, and markAsRead sends
 * the server request and then resets the flags.
 */
package com.jallevo.notifications;

import com.jallevo.abstraction.networking.MarkReadNotificationsTask;
import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCNotification;
import com.jallevo.messaging.EventDrivenClient;
import com.jallevo.messaging.EventDriver;

import java.util.ArrayList;
import java.util.List;

public class PCNotificationManager extends EventDrivenClient {
	
	/**
	 * Created lazily by the first getInstance call.
	 */
	private static PCNotificationManager instance = null;
	private List<PCNotification> notifications;
	private List<PCNotification> cachedNotifications = new ArrayList<PCNotification>();

	public static PCNotificationManager getInstance() {
		if (instance == null) {
			instance = new PCNotificationManager();
		}
		return instance;
	}
	
	/**
	 * The cache is cleared and refilled in place, while the event carries the caller's list itself
	 * rather than the cache.
	 */
	public synchronized void updateNotifications(List<PCNotification> list) {
		if (cachedNotifications == null) {
			cachedNotifications = new ArrayList<PCNotification>();
		}
		cachedNotifications.clear();
		cachedNotifications.addAll(list);
		eventDriver.post(new NotificationsFetchedEvent(list));
	}
	
	/**
	 * The same list object is cleared and refilled on each call, so a list returned earlier
	 * changes with later calls; its items are copies, so changing them leaves the cache untouched.
	 */
	public synchronized List<PCNotification> getNotifications() {
		if (notifications == null) {
			notifications = new ArrayList<PCNotification>();
		}
		notifications.clear();
		for(PCNotification n : cachedNotifications) {
			notifications.add(new PCNotification(n));
		}
		return notifications;
	}
	
	public synchronized int getUnseenNotificationsCount() {
		int count = 0;
		for (int i = 0; i < cachedNotifications.size(); i++) {
			if (cachedNotifications.get(i).getIsNew()) {
				count++;
			}
		}
		return count;
	}
	
	/**
	 * Returns the id at index 0, or 0 when the cache is empty.
	 */
	public synchronized long getLatestCachedNotificationId() {
		if (cachedNotifications != null && !cachedNotifications.isEmpty()) {
			return cachedNotifications.get(0).getId();
		}
		return 0;
	}
	
	/**
	 * The request goes out before local flags are cleared. The event then carries a copy of the
	 * cache list.
	 */
	public void markAsRead(long lastNotificationId) {
		MarkReadNotificationsTask task = new MarkReadNotificationsTask(
				DBHelper.getInstance().getAccessToken(), lastNotificationId, null);
		PCApiConnector.getInstance().execute(task);
		
		// Holding the lock keeps the flag reset and the posted snapshot from interleaving with
		// updateNotifications or the getters.
		synchronized (this) {
			for (PCNotification n : cachedNotifications) {
				n.setIsNew(false);
			}
			eventDriver.post(new NotificationsFetchedEvent(new ArrayList<PCNotification>(cachedNotifications)));
		}
	}
	
	/**
	 * Carries the list that a listener receives on the main thread.
	 */
	public static class NotificationsFetchedEvent {
		private List<PCNotification> notifications;
		
		public NotificationsFetchedEvent(List<PCNotification> notifications) {
			this.notifications = notifications;
		}
		
		public List<PCNotification> getNotifications() {
			return notifications;
		}
		
		public interface Listener extends EventDriver.EventMainThreadListener<NotificationsFetchedEvent> {
			public void onEventMainThread(NotificationsFetchedEvent event);
		}
		
	}
}
