/*
 * Holds the result of a notifications subscribe command: the last notification id, which is used
 * to continue monitoring, and the list of received notifications. The values come from the
 * annotated fields or from the public constructor, which tags the response with the command name.
 */
package com.jallevo.networking.subscribe.responses;

import android.support.annotation.Nullable;

import com.jallevo.model.PCNotification;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public class NotificationsSubscribeResponse extends SubscribeResponse {

	/**
	 * Filled from the notificationid field of the response.
	 */
	@ParameterValue("notificationid")
	private long lastNotificationId;

	@ParameterValue("notifications")
	private List<PCNotification> entries;

	private NotificationsSubscribeResponse () { }

	public NotificationsSubscribeResponse(long resultCode, 
										  @Nullable String message, 
										  long lastNotificationId, 
										  List<PCNotification> entries) {
		super(resultCode, message, "notifications");
		this.lastNotificationId = lastNotificationId;
		this.entries = entries;
	}

	public long lastNotificationId() {
		return lastNotificationId;
	}

	public List<PCNotification> entries() {
		return entries;
	}

}
