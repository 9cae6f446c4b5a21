/*
 * Creates the four notification channels the push message handlers post to. Each channel has a
 * fixed id, a localized name from resources, an importance level, and lights tinted with the
 * theme's colorPrimary. PCloudStatusBarModule calls these methods, and the id strings must match
 * the ids that notification builders use, such as "Background Operations" in
 * SystemNotificationHandler.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.jallevo.graph.qualifier.Global;
import com.jallevo.ui.pushmessages.R;
import com.jallevo.utils.ThemeUtils;

public final class NotificationChannelUtils {

    public static NotificationChannel createSuggestionsAndRemindersNotificationChannel(@Global Context context) {
        NotificationChannel channel = new NotificationChannel("Suggestions and reminders",
                context.getString(R.string.title_suggestions_and_reminders),
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(context.getString(R.string.description_suggestions_and_reminders));
        channel.enableLights(true);
        // The colour is resolved from the passed context's theme when the channel is created, not
        // when it is later shown.
        channel.setLightColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary));
        return channel;
    }

    public static NotificationChannel createSystemNotificationsChannel(@Global Context context) {
        // Low importance posts notifications on this channel without sound.
        NotificationChannel channel =  new NotificationChannel(
                "Background Operations",
                context.getString(R.string.title_background_operations),
                NotificationManager.IMPORTANCE_LOW);
        // A single-element pattern holds only the 0 ms delay before vibrating and no vibrate
        // duration.
        channel.setVibrationPattern(new long[]{0});
        channel.enableVibration(true);
        channel.enableLights(true);
        channel.setLightColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary));

        return channel;
    }

    public static NotificationChannel createMarketingNotificationChannel(@Global Context context) {
        NotificationChannel channel = new NotificationChannel(
                "Promotions",
                context.getString(R.string.notification_option_title_4),
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(true);
        channel.setLightColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary));

        return channel;
    }

    public static NotificationChannel createAccountEventsNotificationChannel(@Global Context context) {
        // High importance lets notifications on this channel make sound and appear as heads-up
        // notifications.
        NotificationChannel channel = new NotificationChannel(
                "Account Events",
                context.getString(R.string.notification_option_title_32),
                NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.setLightColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary));

        return channel;
    }
}
