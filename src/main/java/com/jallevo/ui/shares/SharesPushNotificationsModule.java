/*
 * Declares SharesNotificationHandler as the implementation to supply wherever a
 * NotificationHandler is requested.
 */
package com.jallevo.ui.shares;

import com.jallevo.pushmessages.handlers.NotificationHandler;

public abstract class SharesPushNotificationsModule {

    public static final int $stable = 0;

    public abstract NotificationHandler bindSharesNotificationHandler$shares_release(SharesNotificationHandler handler);
}
