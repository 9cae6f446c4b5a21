/*
 * A Dagger factory that yields the system notification channel. get takes a context from its
 * provider and passes it to StatusBarModule.providesSystemChannel. The static helper turns a null
 * return into a NullPointerException with the shown message, as the binding is not nullable.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.NotificationChannel;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusBarModule_ProvidesSystemChannelFactory
        implements Factory<NotificationChannel> {
    private final Provider<Context> contextProvider;

    public StatusBarModule_ProvidesSystemChannelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationChannel get() {
        // Each get repeats the module call, because no result is kept here.
        return providesSystemChannel(contextProvider.get());
    }

    public static StatusBarModule_ProvidesSystemChannelFactory create(
            Provider<Context> contextProvider) {
        return new StatusBarModule_ProvidesSystemChannelFactory(contextProvider);
    }

    public static NotificationChannel providesSystemChannel(Context context) {
        return Preconditions.checkNotNull(
                StatusBarModule.providesSystemChannel(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
