/*
 * Dagger factory that builds a DiffSubscriptionsApi by passing an ApiComposer to the companion of
 * SubscriptionsDiffModule. It stores only the Provider, so the composer is fetched anew on each
 * call.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsDiffModule_ProvideDiffSubscriptionsApiFactory implements Factory<DiffSubscriptionsApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public SubscriptionsDiffModule_ProvideDiffSubscriptionsApiFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public DiffSubscriptionsApi get() {
    // No result is cached, so each get() runs the module method again.
    return provideDiffSubscriptionsApi(apiComposerProvider.get());
  }

  public static SubscriptionsDiffModule_ProvideDiffSubscriptionsApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new SubscriptionsDiffModule_ProvideDiffSubscriptionsApiFactory(apiComposerProvider);
  }

  public static DiffSubscriptionsApi provideDiffSubscriptionsApi(ApiComposer apiComposer) {
    // Callable without a factory instance; a null result from the module is rejected here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SubscriptionsDiffModule.Companion.provideDiffSubscriptionsApi$diff(apiComposer));
  }
}
