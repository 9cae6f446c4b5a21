/*
 * Supplies DiffSubscriptionsApi to the graph. create() stores a provider of ApiComposer. Each
 * get() resolves it and has the module's Companion compose the API, and the static method rejects
 * a null result.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.api.ApiComposer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Composes the DiffSubscriptionsApi from the ApiComposer on each get().
 */
public final class SubscriptionsDiffModule_Companion_ProvideDiffSubscriptionsApi$diffFactory implements Factory<DiffSubscriptionsApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  private SubscriptionsDiffModule_Companion_ProvideDiffSubscriptionsApi$diffFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public DiffSubscriptionsApi get() {
    // The factory caches nothing: each get() resolves the composer again and composes a new API.
    return provideDiffSubscriptionsApi$diff(apiComposerProvider.get());
  }

  public static SubscriptionsDiffModule_Companion_ProvideDiffSubscriptionsApi$diffFactory create(Provider<ApiComposer> apiComposerProvider) {
    return new SubscriptionsDiffModule_Companion_ProvideDiffSubscriptionsApi$diffFactory(apiComposerProvider);
  }

  public static DiffSubscriptionsApi provideDiffSubscriptionsApi$diff(ApiComposer apiComposer) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SubscriptionsDiffModule.Companion.provideDiffSubscriptionsApi$diff(apiComposer));
  }
}
