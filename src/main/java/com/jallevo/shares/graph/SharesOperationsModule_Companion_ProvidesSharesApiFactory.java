package com.jallevo.shares.graph;

import com.jallevo.networking.api.ApiComposer;
import com.jallevo.shares.api.SharesApi;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Calls compose again on every get(). Nothing is cached in this factory.
 */
public final class SharesOperationsModule_Companion_ProvidesSharesApiFactory implements pi5<SharesApi> {
  private final llc<ApiComposer> apiComposerProvider;

  private SharesOperationsModule_Companion_ProvidesSharesApiFactory(
      llc<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public SharesApi get() {
    // The composer is resolved on each get(), not at construction.
    return providesSharesApi(apiComposerProvider.get());
  }

  public static SharesOperationsModule_Companion_ProvidesSharesApiFactory create(
      llc<ApiComposer> apiComposerProvider) {
    return new SharesOperationsModule_Companion_ProvidesSharesApiFactory(apiComposerProvider);
  }

  public static SharesApi providesSharesApi(ApiComposer apiComposer) {
    return h9c.e(SharesOperationsModule.Companion.providesSharesApi(apiComposer));
  }
}
