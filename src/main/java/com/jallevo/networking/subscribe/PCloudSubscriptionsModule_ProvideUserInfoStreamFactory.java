/*
 * Derives the Observable<UserInfo> binding from a SubscriptionStreamsProvider through
 * PCloudSubscriptionsModule.provideUserInfoStream, so code can inject the user-info stream without
 * depending on the stream provider itself.
 */
package com.jallevo.networking.subscribe;

import com.jallevo.account.UserInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class PCloudSubscriptionsModule_ProvideUserInfoStreamFactory implements Factory<Observable<UserInfo>> {
  private final Provider<SubscriptionStreamsProvider> providerProvider;

  public PCloudSubscriptionsModule_ProvideUserInfoStreamFactory(Provider<SubscriptionStreamsProvider> providerProvider) {  
    this.providerProvider = providerProvider;
  }

  @Override 
  public Observable<UserInfo> get() {  
    // Every get() resolves the stream provider and calls the module method again without caching
    // the resulting Observable; a null return raises NullPointerException.
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideUserInfoStream(providerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PCloudSubscriptionsModule_ProvideUserInfoStreamFactory create(Provider<SubscriptionStreamsProvider> providerProvider) {  
    return new PCloudSubscriptionsModule_ProvideUserInfoStreamFactory(providerProvider);
  }

  public static Observable<UserInfo> proxyProvideUserInfoStream(SubscriptionStreamsProvider provider) {  
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideUserInfoStream(provider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
