/*
 * Read-only view of one notification: type, text, action, read state, link, thumbnail and ids of
 * the related file, folder and share.
 */
package com.jallevo.notifications.model;

import com.jallevo.model.ContentLink;

public interface PCloudNotification {

    String action();

    long created();

    long fileId();

    long folderId();

    int iconId();

    long id();

    boolean isUnread();

    long parentFolderId();

    long shareRequestId();

    String text();

    ContentLink thumbnailLink();

    SystemNotificationType type();

    String url();
}
