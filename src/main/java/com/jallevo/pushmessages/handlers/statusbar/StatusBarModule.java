/*
 * Binds the app's StatusBarNotifier. The notifier is an OreoStatusBarNotifier built with every
 * channel collected under @NotificationChannels, wrapped in AccountStateAwareStatusBarNotifier so
 * that notifications are cleared when the account goes away.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.NotificationChannel;
import android.content.Context;

import com.jallevo.account.AccountStateProvider;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.pushmessages.handlers.NotificationChannels;
import com.jallevo.statusbar.OreoStatusBarNotifier;
import com.jallevo.statusbar.StatusBarNotifier;

import java.util.Set;

import dagger.Lazy;

public abstract class StatusBarModule {

    public static final Companion Companion = new Companion();

    public static StatusBarNotifier provideStatusBarNotifier(
            @Global Context context,
            AccountStateProvider accountStateProvider,
            @NotificationChannels Lazy<Set<NotificationChannel>> channelFactories
    ){
        // Static entry point that forwards to Companion, which holds the construction steps.
        return Companion.provideStatusBarNotifier(context, accountStateProvider, channelFactories);
    }

    @NotificationChannels
    public abstract Set<NotificationChannel> declareNotificationChannels();

    public static final class Companion {

        private Companion() {}

        public final StatusBarNotifier provideStatusBarNotifier(
                @Global Context context,
                AccountStateProvider accountStateProvider,
                @NotificationChannels Lazy<Set<NotificationChannel>> channelFactories
        ){
            // Resolving the lazy set at this point creates the channels before the notifier that
            // receives them.
            Set<NotificationChannel> channels = channelFactories.get();
            StatusBarNotifier notifier = new OreoStatusBarNotifier(context, channels);
            // Callers get the wrapper rather than the plain notifier, so the NO_ACCOUNT clearing
            // hooked up in its constructor applies to every notifier built here.
            return new AccountStateAwareStatusBarNotifier(notifier, accountStateProvider);
        }
    }
}
