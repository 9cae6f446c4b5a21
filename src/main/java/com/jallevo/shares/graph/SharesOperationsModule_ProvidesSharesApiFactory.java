/*
 * A Dagger factory for SharesApi that goes through the module's static providesSharesApi, which
 * forwards to Companion. Otherwise it matches the Companion factory, resolving the ApiComposer and
 * composing a client on each get call.
 */
package com.jallevo.shares.graph;

import com.jallevo.networking.api.ApiComposer;
import com.jallevo.shares.api.SharesApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SharesOperationsModule_ProvidesSharesApiFactory implements Factory<SharesApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  private SharesOperationsModule_ProvidesSharesApiFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public SharesApi get() {
    return providesSharesApi(apiComposerProvider.get());
  }

  /**
   * create only stores the provider, and nothing is composed until get is called.
   */
  public static SharesOperationsModule_ProvidesSharesApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new SharesOperationsModule_ProvidesSharesApiFactory(apiComposerProvider);
  }

  public static SharesApi providesSharesApi(ApiComposer apiComposer) {
    // Throws if the provides method yields null.
    return Preconditions.checkNotNullFromProvides(SharesOperationsModule.providesSharesApi(apiComposer));
  }
}
