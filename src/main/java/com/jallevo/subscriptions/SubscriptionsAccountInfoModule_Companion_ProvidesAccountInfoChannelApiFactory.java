/*
 * Supplies AccountInfoApi to the graph. create() wraps a provider of ApiComposer. Each get()
 * resolves that provider and passes the composer to the static method, which asks the module's
 * Companion to compose the API and rejects a null result.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SubscriptionsAccountInfoModule_Companion_ProvidesAccountInfoChannelApiFactory implements Factory<AccountInfoApi> {
  /**
   * Set once through create() and never replaced; it is the factory's only state.
   */
  private final Provider<ApiComposer> apiComposerProvider;

  @Override
  public AccountInfoApi get() {
    // This factory caches nothing: each get() resolves the ApiComposer and composes a new
    // AccountInfoApi.
    return providesAccountInfoChannelApi(apiComposerProvider.get());
  }

  private SubscriptionsAccountInfoModule_Companion_ProvidesAccountInfoChannelApiFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  public static SubscriptionsAccountInfoModule_Companion_ProvidesAccountInfoChannelApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new SubscriptionsAccountInfoModule_Companion_ProvidesAccountInfoChannelApiFactory(apiComposerProvider);
  }

  /**
   * The composed API passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AccountInfoApi providesAccountInfoChannelApi(ApiComposer apiComposer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returned null, so a
    // null API is never handed to a caller.
    return Preconditions.checkNotNullFromProvides(SubscriptionsAccountInfoModule.Companion.providesAccountInfoChannelApi(apiComposer));
  }
}
