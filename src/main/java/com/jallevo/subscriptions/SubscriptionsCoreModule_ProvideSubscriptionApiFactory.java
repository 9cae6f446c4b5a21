/*
 * Provides the SubscriptionApi by resolving an ApiComposer on each get() and passing it to
 * SubscriptionsCoreModule.Companion. The static provideSubscriptionApi() can also be called
 * directly with a composer, and either way a null result throws through checkNotNullFromProvides.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SubscriptionsCoreModule_ProvideSubscriptionApiFactory implements Factory<SubscriptionApi> {
  private final Provider<ApiComposer> composerProvider;

  public SubscriptionsCoreModule_ProvideSubscriptionApiFactory(
      Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public SubscriptionApi get() {
    return provideSubscriptionApi(composerProvider.get());
  }

  /**
   * create() only stores the provider, and no composer is resolved until get() runs.
   */
  public static SubscriptionsCoreModule_ProvideSubscriptionApiFactory create(
      Provider<ApiComposer> composerProvider) {
    return new SubscriptionsCoreModule_ProvideSubscriptionApiFactory(composerProvider);
  }

  public static SubscriptionApi provideSubscriptionApi(ApiComposer composer) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsCoreModule.Companion.provideSubscriptionApi$core(composer));
  }
}
