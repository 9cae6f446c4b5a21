/*
 * Its Companion supplies the memories notification channel. providesSystemChannel only forwards
 * the global Context to createMemoriesNotificationChannel.
 */
package com.jallevo.ui;

import android.app.NotificationChannel;
import android.content.Context;

import com.jallevo.graph.qualifier.Global;
import com.jallevo.pushmessages.handlers.NotificationChannels;

public abstract class MemoriesNotificationsModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {}

        @NotificationChannels
        public final NotificationChannel providesSystemChannel(@Global Context context) {
            return MemoriesNotificationsKt.createMemoriesNotificationChannel(context);
        }
    }
}
