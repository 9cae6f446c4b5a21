/*
 * A Dagger factory that resolves the SubscriptionStreamsProvider and returns the UserInfo stream
 * that SubscriptionsModule builds from its account operations. It fails if that stream is null.
 */
package com.jallevo.networking.subscribe;

import com.jallevo.account.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class SubscriptionsModule_ProvideUserInfoStreamFactory implements Factory<Observable<UserInfo>> {  private final Provider<SubscriptionStreamsProvider> providerProvider;

  public SubscriptionsModule_ProvideUserInfoStreamFactory(Provider<SubscriptionStreamsProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public Observable<UserInfo> get() {
    // Each get builds a new mapped Observable, which does no work until something subscribes to
    // it.
    return Preconditions.checkNotNull(SubscriptionsModule.provideUserInfoStream(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsModule_ProvideUserInfoStreamFactory create(Provider<SubscriptionStreamsProvider> providerProvider) {
    return new SubscriptionsModule_ProvideUserInfoStreamFactory(providerProvider);
  }

  /**
   * Static form of get that takes the streams provider directly instead of resolving it.
   */
  public static Observable<UserInfo> proxyProvideUserInfoStream(SubscriptionStreamsProvider provider) {
    return Preconditions.checkNotNull(SubscriptionsModule.provideUserInfoStream(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
