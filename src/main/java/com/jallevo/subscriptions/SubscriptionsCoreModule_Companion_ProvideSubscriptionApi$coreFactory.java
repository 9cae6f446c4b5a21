/*
 * Supplies SubscriptionApi to the graph. create() stores a provider of ApiComposer, and each get()
 * resolves it and runs the module method, which builds the longer-timeout client and composes the
 * API. The static method checks the result is not null.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.api.ApiComposer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Composes the subscription API from the ApiComposer on each get().
 */
public final class SubscriptionsCoreModule_Companion_ProvideSubscriptionApi$coreFactory implements Factory<SubscriptionApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  private SubscriptionsCoreModule_Companion_ProvideSubscriptionApi$coreFactory(Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public SubscriptionApi get() {
    // Nothing is cached here: each get() resolves the composer again and builds a new composer,
    // client and API.
    return provideSubscriptionApi$core(apiComposerProvider.get());
  }

  public static SubscriptionsCoreModule_Companion_ProvideSubscriptionApi$coreFactory create(Provider<ApiComposer> apiComposerProvider) {
    return new SubscriptionsCoreModule_Companion_ProvideSubscriptionApi$coreFactory(apiComposerProvider);
  }

  public static SubscriptionApi provideSubscriptionApi$core(ApiComposer apiComposer) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsCoreModule.Companion.provideSubscriptionApi$core(apiComposer));
  }
}
