/*
 * Read-only view of a notification: its text, unread state, and the folder, file or share it
 * points to.
 */
package com.jallevo.model;

public interface PCNotification {

    long id();
    String text();
    String action();
    Boolean isUnread();
    long created();
    int iconId();
    long folderId();
    String url();
    long shareRequestId();
    long parentFolderId();
    long fileId();
    int type();
    FileLink thumbnailLink();

}
