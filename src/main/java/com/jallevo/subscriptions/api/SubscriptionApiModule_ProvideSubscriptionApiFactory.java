/*
 * Supplies SubscriptionApi by calling SubscriptionApiModule.provideSubscriptionApi with an
 * ApiComposer taken from a provider on each get().
 */
package com.jallevo.subscriptions.api;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionApiModule_ProvideSubscriptionApiFactory implements Factory<SubscriptionApi> {
  private final Provider<ApiComposer> composerProvider;

  public SubscriptionApiModule_ProvideSubscriptionApiFactory(Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public SubscriptionApi get() {
    // The provider method is not marked @Nullable, so a null result throws NullPointerException
    // with this message instead of reaching injection sites.
    return Preconditions.checkNotNull(SubscriptionApiModule.provideSubscriptionApi(composerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionApiModule_ProvideSubscriptionApiFactory create(Provider<ApiComposer> composerProvider) {
    return new SubscriptionApiModule_ProvideSubscriptionApiFactory(composerProvider);
  }

  /**
   * Runs the same call with a composer passed in directly, for callers that already hold one
   * rather than a provider.
   */
  public static SubscriptionApi proxyProvideSubscriptionApi(ApiComposer composer) {
    return Preconditions.checkNotNull(SubscriptionApiModule.provideSubscriptionApi(composer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
