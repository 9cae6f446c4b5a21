/*
 * Dagger factory that builds an AccountInfoApi by passing an ApiComposer to a static method of
 * SubscriptionsAccountInfoModule. It stores only the Provider, so each get() fetches a composer
 * and produces a new result.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsAccountInfoModule_ProvidesAccountInfoChannelApiFactory implements Factory<AccountInfoApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public SubscriptionsAccountInfoModule_ProvidesAccountInfoChannelApiFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public AccountInfoApi get() {
    // Each call resolves the composer again; this factory adds no caching of its own.
    return providesAccountInfoChannelApi(apiComposerProvider.get());
  }

  public static SubscriptionsAccountInfoModule_ProvidesAccountInfoChannelApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new SubscriptionsAccountInfoModule_ProvidesAccountInfoChannelApiFactory(apiComposerProvider);
  }

  public static AccountInfoApi providesAccountInfoChannelApi(ApiComposer apiComposer) {
    // The static form lets generated component code skip the factory object; a null result from
    // the module still fails here.
    return Preconditions.checkNotNullFromProvides(SubscriptionsAccountInfoModule.providesAccountInfoChannelApi(apiComposer));
  }
}
