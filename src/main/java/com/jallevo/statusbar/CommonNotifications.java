/*
 * Holds fixed notification ids, notification channel names and a group name for the status bar
 * code. Every value is a compile-time constant, and INSTANCE is the only object because the
 * constructor is private.
 */
package com.jallevo.statusbar;

public final class CommonNotifications {
    public static final CommonNotifications INSTANCE = new CommonNotifications();

    public static final int ID_MARKETING_NOTIFICATIONS = -1307282352;
    public static final int ID_SYSTEM_NOTIFICATIONS = 1590009374;
    public static final int ID_SHARE_NOTIFICATIONS = -1525867860;

    public static final int ID_SUGGESTIONS_AND_REMINDERS = -82409561;
    public static final String CHANNEL_ACCOUNT_NOTIFICATIONS = "Account Events";
    public static final String CHANNEL_SUGGESTIONS_AND_REMINDERS = "Suggestions and reminders";
    public static final String CHANNEL_SYSTEM_NOTIFICATIONS = "Background Operations";
    public static final String CHANNEL_MARKETING_NOTIFICATIONS = "Promotions";
    public static final String GROUP_NOTIFICATIONS = "pCloud Notifications";

    private CommonNotifications() {
    }
}
