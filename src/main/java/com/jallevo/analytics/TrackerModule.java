/*
 * Declares the notification-related Android classes this module contributes injectors for.
 */
package com.jallevo.analytics;

import com.jallevo.pushmessages.NotificationProxyActivity;
import com.jallevo.pushmessages.events.NotificationEventReceiver;

public abstract class TrackerModule {

    /**
     * Paired with TrackerModule_ContributesNotificationProxyActivity, which declares the matching
     * subcomponent.
     */
    public abstract NotificationProxyActivity contributesNotificationProxyActivity();

    public abstract NotificationEventReceiver contributeNotificationEventReceiver();

}
