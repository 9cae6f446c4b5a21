/*
 * Exposes ClustersModule's static AiFeaturesApi provides method as a Factory. That method itself
 * forwards to the Companion, so a call here passes through ClustersModule and then the Companion
 * before the composer builds the API. get reads the composer from its Provider each time, and the
 * static helper applies the Preconditions null check.
 */
package com.jallevo.clusters;

import com.jallevo.ai.api.AiFeaturesApi;
import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * This is a factory for calling {@link ClustersModule#providesAiFeaturesApi$operations(ApiComposer)}
 * method.
 *
 * @see ClustersModule#providesAiFeaturesApi$operations(ApiComposer)
 */
public final class ClustersModule_ProvidesAiFeaturesApi$operationsFactory implements Factory<AiFeaturesApi> {
  /**
   * Held as given and queried on every get.
   */
  private final Provider<ApiComposer> apiComposerProvider;

  private ClustersModule_ProvidesAiFeaturesApi$operationsFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public AiFeaturesApi get() {
    // No caching: each call fetches a composer and composes again.
    return providesAiFeaturesApi$operations(apiComposerProvider.get());
  }

  public static ClustersModule_ProvidesAiFeaturesApi$operationsFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    // Returns a fresh factory per call.
    return new ClustersModule_ProvidesAiFeaturesApi$operationsFactory(apiComposerProvider);
  }

  public static AiFeaturesApi providesAiFeaturesApi$operations(ApiComposer apiComposer) {
    // Goes through ClustersModule's static method rather than the Companion directly; the result
    // is the same, with a null result rejected by Preconditions.
    return Preconditions.checkNotNullFromProvides(ClustersModule.providesAiFeaturesApi$operations(apiComposer));
  }
}
