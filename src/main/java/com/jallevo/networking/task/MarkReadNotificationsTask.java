/*
 * Sends the readnotifications command with a notification id over a new API connection, then
 * notifies the listener on the main thread. Errors are logged and do not skip the callback, so
 * onMarkedAsRead runs whether or not the server was reached.
 */
package com.jallevo.networking.task;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Hashtable;

public class MarkReadNotificationsTask extends ControlledRunnable {
	
	public static final String TAG = MarkReadNotificationsTask.class
			.getSimpleName();
	private static final String METHOD = "readnotifications";

	private long notificationId;
	private Listener listener;

	public MarkReadNotificationsTask(long notificationId, Listener listener) {
		this.notificationId = notificationId;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			PCloudAPI conn = PCloudApiFactory.makeApiConnection();
			Hashtable<String, Object> params = new Hashtable<>();
			params.put("notificationid", notificationId);
            conn.sendCommand(METHOD, params);
		} catch (SocketTimeoutException ex) {
			ex.printStackTrace();
		} catch (IOException | IllegalArgumentException e) {
			SLog.e(TAG, e.getMessage());
		}
		// The listener is optional. When present, its callback is posted to the main thread rather
		// than called on the worker thread.
		if (listener != null) {
			postToMainThread(listener::onMarkedAsRead);
		}

	}

	/**
	 * All four control methods do nothing, so once started, run continues to the end.
	 */
	@Override
	public void pauseTask() {

	}

	@Override
	public void resumeTask() {

	}

	@Override
	public void cancelTask() {

	}

	@Override
	public void restartTask() {

	}

	public interface Listener{
		void onMarkedAsRead();
	}

}
