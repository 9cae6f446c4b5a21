/*
 * Dagger factory for the qualified channel-set contribution. Its get method fetches a DiffChannel,
 * a ClientDataChannel and a NotificationsChannel from their providers and hands them to
 * bindSubscriptionChannels. A null set is rejected with a NullPointerException. Each call builds a
 * new HashSet, while the channels in it may be shared instances, depending on each channel's own
 * scope. The static proxy does the same with channels passed in directly.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SubscriptionsModule_BindSubscriptionChannelsFactory implements Factory<Set<SubscriptionChannel<?>>> {
  private final Provider<DiffChannel> diffChannelProvider;

  private final Provider<ClientDataChannel> clientDataChannelProvider;

  private final Provider<NotificationsChannel> notificationsChannelProvider;

  public SubscriptionsModule_BindSubscriptionChannelsFactory(Provider<DiffChannel> diffChannelProvider, Provider<ClientDataChannel> clientDataChannelProvider, Provider<NotificationsChannel> notificationsChannelProvider) {
    this.diffChannelProvider = diffChannelProvider;
    this.clientDataChannelProvider = clientDataChannelProvider;
    this.notificationsChannelProvider = notificationsChannelProvider;
  }

  @Override
  public Set<SubscriptionChannel<?>> get() {
    // The three providers are asked in parameter order before the module method runs, so an
    // exception from a later provider comes after the earlier channels have already been obtained.
    return Preconditions.checkNotNull(
        SubscriptionsModule.bindSubscriptionChannels(diffChannelProvider.get(), clientDataChannelProvider.get(), notificationsChannelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsModule_BindSubscriptionChannelsFactory create(Provider<DiffChannel> diffChannelProvider, Provider<ClientDataChannel> clientDataChannelProvider, Provider<NotificationsChannel> notificationsChannelProvider) {
    return new SubscriptionsModule_BindSubscriptionChannelsFactory(diffChannelProvider, clientDataChannelProvider, notificationsChannelProvider);
  }

  /**
   * Skips the providers: the caller supplies the three channels, and the result is checked for
   * null just as in get.
   */
  public static Set<SubscriptionChannel<?>> proxyBindSubscriptionChannels(DiffChannel diffChannel, ClientDataChannel clientDataChannel, NotificationsChannel notificationsChannel) {
    return Preconditions.checkNotNull(
        SubscriptionsModule.bindSubscriptionChannels(diffChannel, clientDataChannel, notificationsChannel), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
