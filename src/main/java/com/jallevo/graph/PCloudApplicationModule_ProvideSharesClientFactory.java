/*
 * Supplies SharesClient instances to the dependency graph by calling
 * PCloudApplicationModule.provideSharesClient on every get call, with no caching at this level,
 * and turning a null result into an error.
 */
package com.jallevo.graph;

import com.jallevo.abstraction.networking.clients.SharesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PCloudApplicationModule_ProvideSharesClientFactory implements Factory<SharesClient> {
  private final PCloudApplicationModule module;

  public PCloudApplicationModule_ProvideSharesClientFactory(PCloudApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SharesClient get() {
    // A null from the module makes checkNotNull throw NullPointerException;
    // proxyProvideSharesClient skips this check and returns whatever the module gives.
    return Preconditions.checkNotNull(
        module.provideSharesClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharesClient> create(PCloudApplicationModule module) {
    return new PCloudApplicationModule_ProvideSharesClientFactory(module);
  }

  /** Proxies {@link PCloudApplicationModule#provideSharesClient()}. */
  public static SharesClient proxyProvideSharesClient(PCloudApplicationModule instance) {
    return instance.provideSharesClient();
  }
}
