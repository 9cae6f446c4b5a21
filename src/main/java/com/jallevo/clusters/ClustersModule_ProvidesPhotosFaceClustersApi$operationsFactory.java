/*
 * Exposes ClustersModule's static PhotosFaceClustersApi provides method as a Factory. Each get
 * takes an ApiComposer from the Provider and passes it to the static helper, which calls
 * ClustersModule, which in turn forwards to the Companion. Preconditions checks the final value,
 * so a null face clusters API ends in an exception rather than being handed on.
 */
package com.jallevo.clusters;

import com.jallevo.faces.api.PhotosFaceClustersApi;
import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * This is a factory for calling {@link ClustersModule#providesPhotosFaceClustersApi$operations(ApiComposer)}
 * method.
 *
 * @see ClustersModule#providesPhotosFaceClustersApi$operations(ApiComposer)
 */
public final class ClustersModule_ProvidesPhotosFaceClustersApi$operationsFactory implements Factory<PhotosFaceClustersApi> {
  /**
   * Stored from create without checks and queried again on each get.
   */
  private final Provider<ApiComposer> apiComposerProvider;

  private ClustersModule_ProvidesPhotosFaceClustersApi$operationsFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public PhotosFaceClustersApi get() {
    // Nothing is cached; a second call composes again with the provider's current composer.
    return providesPhotosFaceClustersApi$operations(apiComposerProvider.get());
  }

  public static ClustersModule_ProvidesPhotosFaceClustersApi$operationsFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    // Each call yields a distinct factory; keep the returned object to reuse it.
    return new ClustersModule_ProvidesPhotosFaceClustersApi$operationsFactory(apiComposerProvider);
  }

  public static PhotosFaceClustersApi providesPhotosFaceClustersApi$operations(
      ApiComposer apiComposer) {
    // Static entry point usable without a factory; it runs through ClustersModule and the
    // Companion, and a null result raises an exception.
    return Preconditions.checkNotNullFromProvides(ClustersModule.providesPhotosFaceClustersApi$operations(apiComposer));
  }
}
