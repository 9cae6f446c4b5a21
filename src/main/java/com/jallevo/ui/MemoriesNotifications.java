/*
 * Holds the memories notification channel id as a constant on a singleton whose constructor is
 * private.
 */
package com.jallevo.ui;

public final class MemoriesNotifications {
    public static final int $stable = 0;
    public static final String MemoriesChannelId = "Memories Channel Id";
    public static final MemoriesNotifications INSTANCE = new MemoriesNotifications();

    private MemoriesNotifications() {}
}
