/*
 * Holds the identifiers and title resources of three Android notification channels, and builds
 * each channel on demand. Each create method resolves its title string from the given context and
 * creates the channel with a fixed importance. It then enables lights in the theme's primary color
 * and returns the channel without registering it, so a caller must pass it to NotificationManager
 * before the channel exists. The builders use API 26 classes, so they must only be invoked on
 * Android O or later.
 */
package com.jallevo.pushmessages;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.jallevo.R;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.utils.ThemeUtils;

public class NotificationsContract {
    /**
     * These strings are the channel IDs. Once a channel is registered, it keeps most of the
     * settings it was created with, so changing an ID here yields a separate channel rather than
     * updating the old one.
     */
    public static final String CHANNEL_SYSTEM_NOTIFICATIONS = "Background Operations";
    public static final String CHANNEL_MARKETING_NOTIFICATIONS = "Promotions";
    public static final String CHANNEL_ACCOUNT_NOTIFICATIONS = "Account Events";
    public static final String GROUP_NOTIFICATIONS = "pCloud Notifications";
    public static final String ID_GROUP = String.valueOf(-98113651);
    /**
     * String resource IDs for the user-visible channel names, read through context.getString in
     * the matching create method.
     */
    private static final int CHANNEL_SYSTEM_NAME = R.string.title_background_operations;
    private static final int CHANNEL_MARKETING_NAME = R.string.notification_option_title_4;
    private static final int CHANNEL_ACCOUNT_NAME = R.string.notification_option_title_32;
    /**
     * Integer IDs for individual notifications. None of the channel builders below uses them.
     */
    public static final int ID_SYSTEM_NOTIFICATIONS = 1590009374;
    public static final int ID_MARKETING_NOTIFICATIONS = -1307282352;
    public static final int ID_SHARE_NOTIFICATIONS = -1525867860;

    private NotificationsContract() {
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static NotificationChannel createSystemNotificationsChannel(@Global Context context) {
        String channelTitle = context.getString(CHANNEL_SYSTEM_NAME);

        NotificationChannel channel = new NotificationChannel(CHANNEL_SYSTEM_NOTIFICATIONS,
                channelTitle, NotificationManager.IMPORTANCE_LOW);
        // The pattern holds a single 0 entry, which is the delay before vibrating, with no
        // on-duration after it.
        channel.setVibrationPattern(new long[]{0});
        channel.enableVibration(true);
        channel.enableLights(true);
        // The color comes from the colorPrimary attribute of the passed context's theme, so a
        // different context can give a different color.
        channel.setLightColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary));
        return channel;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static NotificationChannel createMarketingNotificationChannel(@Global Context context) {
        String channelTitle = context.getString(CHANNEL_MARKETING_NAME);

        // Default importance sits between the low importance of the system channel and the high
        // importance of the account channel.
        NotificationChannel channel = new NotificationChannel(CHANNEL_MARKETING_NOTIFICATIONS,
                channelTitle, NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(true);
        channel.setLightColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary));
        return channel;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static NotificationChannel createAccountEventsNotificationChannel(@Global Context context) {
        String channelTitle = context.getString(CHANNEL_ACCOUNT_NAME);

        // The only one of the three channels at high importance. Like the marketing channel, it
        // sets no vibration pattern.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ACCOUNT_NOTIFICATIONS,
                channelTitle, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.setLightColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary));
        return channel;
    }
}
