package com.jallevo.subscriptions;

import java.util.Set;

import rx.Observable;
import rx.Single;

/**
 * Subscribes to the server's event channels and hands their events and states to the app.
 */
public interface SubscriptionManager {

    /**
     * Activates the channel of the given type and returns its events.
     */
    <T> Observable<T> activate(Class<? extends SubscriptionChannel<T>> channelType);

    <T> Observable<SubscriptionChannelState> state(Class<? extends SubscriptionChannel<T>> channelType);

    Observable<?> activate(SubscriptionChannel<?> channel);

    Observable<SubscriptionChannelState> state(SubscriptionChannel<?> channel);

    /**
     * Returns the events of the channel of the given type without activating it.
     */
    <T> Observable<T> monitor(Class<? extends SubscriptionChannel<T>> channelType);

    Set<SubscriptionChannel<?>> subscriptionChannels();

    <T> Single<SubscriptionChannelState> update(Class<? extends SubscriptionChannel<T>> channelType);
}
