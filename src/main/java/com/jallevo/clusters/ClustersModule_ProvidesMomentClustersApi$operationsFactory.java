/*
 * Exposes ClustersModule's static MomentClustersApi provides method through the Factory interface.
 * A call passes through that static method, then the Companion, and finally the ApiComposer read
 * from the stored Provider. Because the composer is read on each get, results are not cached, and
 * Preconditions turns a null API into an exception.
 */
package com.jallevo.clusters;

import com.jallevo.moments.api.MomentClustersApi;
import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * This is a factory for calling {@link ClustersModule#providesMomentClustersApi$operations(ApiComposer)}
 * method.
 *
 * @see ClustersModule#providesMomentClustersApi$operations(ApiComposer)
 */
public final class ClustersModule_ProvidesMomentClustersApi$operationsFactory implements Factory<MomentClustersApi> {
  /**
   * Provider for the composer; read on each call, never at construction.
   */
  private final Provider<ApiComposer> apiComposerProvider;

  private ClustersModule_ProvidesMomentClustersApi$operationsFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public MomentClustersApi get() {
    // Each call composes a new result from the provider's current composer.
    return providesMomentClustersApi$operations(apiComposerProvider.get());
  }

  public static ClustersModule_ProvidesMomentClustersApi$operationsFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    // Creates a separate factory on every call, even for the same provider.
    return new ClustersModule_ProvidesMomentClustersApi$operationsFactory(apiComposerProvider);
  }

  public static MomentClustersApi providesMomentClustersApi$operations(ApiComposer apiComposer) {
    // Calls ClustersModule's static forwarder, so the Companion method decides the result; null is
    // rejected here.
    return Preconditions.checkNotNullFromProvides(ClustersModule.providesMomentClustersApi$operations(apiComposer));
  }
}
