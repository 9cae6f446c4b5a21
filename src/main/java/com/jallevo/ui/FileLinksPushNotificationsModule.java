/*
 * Declares one abstract mapping from FileLinksNotificationHandler to the NotificationHandler
 * interface, with no body.
 */
package com.jallevo.ui;

import com.jallevo.pushmessages.handlers.NotificationHandler;

public abstract class FileLinksPushNotificationsModule {
  public abstract NotificationHandler provideFileLinksNotificationHandler$links_release(FileLinksNotificationHandler fileLinksNotificationHandler);
}
