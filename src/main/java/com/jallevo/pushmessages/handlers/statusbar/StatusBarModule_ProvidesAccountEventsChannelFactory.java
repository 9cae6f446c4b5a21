/*
 * A Dagger factory that yields the account events notification channel. get asks the context
 * provider for a context and passes it to StatusBarModule.providesAccountEventsChannel. The static
 * helper rejects a null result with a NullPointerException carrying the message shown, because the
 * binding is not nullable.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.NotificationChannel;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusBarModule_ProvidesAccountEventsChannelFactory
        implements Factory<NotificationChannel> {
    private final Provider<Context> contextProvider;

    public StatusBarModule_ProvidesAccountEventsChannelFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationChannel get() {
        // Nothing here caches the result, so each get goes back to the module method.
        return providesAccountEventsChannel(contextProvider.get());
    }

    public static StatusBarModule_ProvidesAccountEventsChannelFactory create(
            Provider<Context> contextProvider) {
        return new StatusBarModule_ProvidesAccountEventsChannelFactory(contextProvider);
    }

    public static NotificationChannel providesAccountEventsChannel(Context context) {
        return Preconditions.checkNotNull(
                StatusBarModule.providesAccountEventsChannel(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
