/*
 * A Dagger factory that yields the marketing notification channel. get takes a context from its
 * provider and hands it to StatusBarModule.providesMarketingChannel. The static helper throws a
 * NullPointerException with the shown message if that module method returns null, since the
 * binding is not marked nullable.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.NotificationChannel;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusBarModule_ProvidesMarketingChannelFactory
        implements Factory<NotificationChannel> {
    private final Provider<Context> contextProvider;

    public StatusBarModule_ProvidesMarketingChannelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationChannel get() {
        // Nothing here caches the channel, so every get calls the module method again.
        return providesMarketingChannel(contextProvider.get());
    }

    public static StatusBarModule_ProvidesMarketingChannelFactory create(
            Provider<Context> contextProvider) {
        return new StatusBarModule_ProvidesMarketingChannelFactory(contextProvider);
    }

    public static NotificationChannel providesMarketingChannel(Context context) {
        return Preconditions.checkNotNull(
                StatusBarModule.providesMarketingChannel(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
