package com.jallevo.shares.graph;

import com.jallevo.networking.api.ApiComposer;
import com.jallevo.shares.api.SharesApi;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Same as the Companion factory, but routed through the static forwarder.
 */
public final class SharesOperationsModule_ProvidesSharesApiFactory implements pi5<SharesApi> {
  private final llc<ApiComposer> apiComposerProvider;

  private SharesOperationsModule_ProvidesSharesApiFactory(
      llc<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public SharesApi get() {
    // Nothing is cached, so every get() composes again.
    return providesSharesApi(apiComposerProvider.get());
  }

  public static SharesOperationsModule_ProvidesSharesApiFactory create(
      llc<ApiComposer> apiComposerProvider) {
    return new SharesOperationsModule_ProvidesSharesApiFactory(apiComposerProvider);
  }

  public static SharesApi providesSharesApi(ApiComposer apiComposer) {
    return h9c.e(SharesOperationsModule.providesSharesApi(apiComposer));
  }
}
