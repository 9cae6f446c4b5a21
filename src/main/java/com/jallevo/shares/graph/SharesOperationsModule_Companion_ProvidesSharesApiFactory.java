/*
 * A Dagger factory for SharesApi that passes an ApiComposer from its stored provider to
 * Companion.providesSharesApi. Each get call resolves the composer and composes a client.
 */
package com.jallevo.shares.graph;

import com.jallevo.networking.api.ApiComposer;
import com.jallevo.shares.api.SharesApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SharesOperationsModule_Companion_ProvidesSharesApiFactory implements Factory<SharesApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  private SharesOperationsModule_Companion_ProvidesSharesApiFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public SharesApi get() {
    // The composer is fetched on each get call, not when the factory is created.
    return providesSharesApi(apiComposerProvider.get());
  }

  public static SharesOperationsModule_Companion_ProvidesSharesApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new SharesOperationsModule_Companion_ProvidesSharesApiFactory(apiComposerProvider);
  }

  public static SharesApi providesSharesApi(ApiComposer apiComposer) {
    // A null result from the provides method raises an error here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(SharesOperationsModule.Companion.providesSharesApi(apiComposer));
  }
}
