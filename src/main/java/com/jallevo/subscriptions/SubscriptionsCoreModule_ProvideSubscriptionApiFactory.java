package com.jallevo.subscriptions;

import com.jallevo.networking.api.ApiComposer;

import unnamed.a02;
import unnamed.gt4;
import unnamed.wn4;

/**
 * Supplies the SubscriptionApi by passing an ApiComposer to SubscriptionsCoreModule.
 */
public final class SubscriptionsCoreModule_ProvideSubscriptionApiFactory implements a02<SubscriptionApi> {
  private final gt4<ApiComposer> composerProvider;

  public SubscriptionsCoreModule_ProvideSubscriptionApiFactory(
      gt4<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public SubscriptionApi get() {
    // The composer is looked up and the module called again on every get(); nothing is cached
    // here.
    return provideSubscriptionApi(composerProvider.get());
  }

  public static SubscriptionsCoreModule_ProvideSubscriptionApiFactory create(
      gt4<ApiComposer> composerProvider) {
    return new SubscriptionsCoreModule_ProvideSubscriptionApiFactory(composerProvider);
  }

  public static SubscriptionApi provideSubscriptionApi(ApiComposer composer) {
    return wn4.e(SubscriptionsCoreModule.provideSubscriptionApi(composer));
  }
}
