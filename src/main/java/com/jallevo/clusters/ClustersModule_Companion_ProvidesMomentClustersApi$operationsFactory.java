/*
 * Exposes ClustersModule.Companion's MomentClustersApi provider as a Factory. The composer comes
 * from a Provider that get queries each time, then passes to the static helper. The helper calls
 * the Companion method directly and, through Preconditions, turns a null result into an exception,
 * so callers holding a factory and callers using the static path see the same checked value.
 */
package com.jallevo.clusters;

import com.jallevo.moments.api.MomentClustersApi;
import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * This is a factory for calling {@link ClustersModule.Companion#providesMomentClustersApi$operations(ApiComposer)}
 * method.
 *
 * @see ClustersModule.Companion#providesMomentClustersApi$operations(ApiComposer)
 */
public final class ClustersModule_Companion_ProvidesMomentClustersApi$operationsFactory implements Factory<MomentClustersApi> {
  /**
   * Dependency source given to create; get reads it on every call rather than once at
   * construction.
   */
  private final Provider<ApiComposer> apiComposerProvider;

  private ClustersModule_Companion_ProvidesMomentClustersApi$operationsFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public MomentClustersApi get() {
    // Fetches a composer and builds the API on each call; no result is cached here.
    return providesMomentClustersApi$operations(apiComposerProvider.get());
  }

  public static ClustersModule_Companion_ProvidesMomentClustersApi$operationsFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    // No sharing between calls: two calls with the same provider give two separate factories.
    return new ClustersModule_Companion_ProvidesMomentClustersApi$operationsFactory(apiComposerProvider);
  }

  public static MomentClustersApi providesMomentClustersApi$operations(ApiComposer apiComposer) {
    // A null from the Companion method stops here with an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(ClustersModule.Companion.providesMomentClustersApi$operations(apiComposer));
  }
}
