package com.jallevo.pushmessages.handlers;

import com.jallevo.pushmessages.models.PushMessage;

/**
 * Handles a push message; returns true when it took the message (for example, posted a
 * notification for it), false to leave it to another handler.
 */
public interface NotificationHandler {

    boolean handleNotification(PushMessage message);
}
