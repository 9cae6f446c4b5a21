/*
 * Adds the diff, notification and favourite-file handlers to one set qualified by
 * SubscriptionChannelHandlers, so a consumer injecting that set receives all three.
 */
package com.jallevo.subscriptions.handlers;

import com.jallevo.subscriptions.SubscriptionChannelHandler;
import com.jallevo.subscriptions.SubscriptionChannelHandlers;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class SubscribeHandlersModule {

    /**
     * Each binding only adds to the set; the handler itself is built by its own injected
     * constructor.
     */
    @Binds
    @IntoSet
    @SubscriptionChannelHandlers
    abstract SubscriptionChannelHandler<?> bindDiffHandler(DiffSubscriptionHandler handler);

    @Binds
    @IntoSet
    @SubscriptionChannelHandlers
    abstract SubscriptionChannelHandler<?> bindNotificationsHandler(NotificationSubscriptionHandler handler);

    @Binds
    @IntoSet
    @SubscriptionChannelHandlers
    abstract SubscriptionChannelHandler<?> bindFavoriteHandler(FavoriteFilesChannelHandler handler);
}
