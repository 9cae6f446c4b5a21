/*
 * Declares the Dagger bindings for the status bar pieces. A ViewModel is bound under the
 * StatusBarNotifierViewModel key, and Companion holds four providers that each create one channel
 * through NotificationChannelUtils. All four carry the @NotificationChannels qualifier, the same
 * one StatusBarModule uses on the Set<NotificationChannel> it hands to the notifier.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.NotificationChannel;
import android.content.Context;

import com.jallevo.graph.ViewModelKey;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.pushmessages.handlers.NotificationChannels;
import com.jallevo.ui.StatusBarNotifierViewModel;

import androidx.lifecycle.ViewModel;

public abstract class PCloudStatusBarModule {

    public static final Companion Companion = new Companion();

    /**
     * Binds the given StatusBarNotifierViewModel as a ViewModel under its own class key.
     */
    @ViewModelKey(StatusBarNotifierViewModel.class)
    public abstract ViewModel purchaseViewModel$pushmessages_release(StatusBarNotifierViewModel viewModler);

    public static final class Companion {

        /**
         * The constructor is private, so the static Companion field is the only instance.
         */
        private Companion() {}

        @NotificationChannels
        public final NotificationChannel providesSuggestionsAndRemindersChannel(@Global Context context) {
            return NotificationChannelUtils.createSuggestionsAndRemindersNotificationChannel(context);
        }

        @NotificationChannels
        public final NotificationChannel providesSystemChannel(@Global Context context) {
            return NotificationChannelUtils.createSystemNotificationsChannel(context);
        }

        @NotificationChannels
        public final NotificationChannel providesMarketingChannel(@Global Context context) {
            return NotificationChannelUtils.createMarketingNotificationChannel(context);
        }

        @NotificationChannels
        public final NotificationChannel providesAccountEventsChannel(@Global Context context) {
            return NotificationChannelUtils.createAccountEventsNotificationChannel(context);
        }
    }

}
