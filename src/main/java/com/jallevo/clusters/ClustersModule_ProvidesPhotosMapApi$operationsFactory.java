/*
 * Exposes ClustersModule's static PhotosMapApi provides method through the Factory interface. get
 * reads the composer from its Provider on every call and passes it to the static helper. The
 * helper goes through ClustersModule's forwarder to the Companion, and Preconditions rejects a
 * null result.
 */
package com.jallevo.clusters;

import com.jallevo.map.api.PhotosMapApi;
import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * This is a factory for calling {@link ClustersModule#providesPhotosMapApi$operations(ApiComposer)}
 * method.
 *
 * @see ClustersModule#providesPhotosMapApi$operations(ApiComposer)
 */
public final class ClustersModule_ProvidesPhotosMapApi$operationsFactory implements Factory<PhotosMapApi> {
  /**
   * Supplies the composer each time get runs.
   */
  private final Provider<ApiComposer> apiComposerProvider;

  private ClustersModule_ProvidesPhotosMapApi$operationsFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public PhotosMapApi get() {
    // Recomposes on every call; this class keeps no result.
    return providesPhotosMapApi$operations(apiComposerProvider.get());
  }

  public static ClustersModule_ProvidesPhotosMapApi$operationsFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    // A new factory per call; none is shared.
    return new ClustersModule_ProvidesPhotosMapApi$operationsFactory(apiComposerProvider);
  }

  public static PhotosMapApi providesPhotosMapApi$operations(ApiComposer apiComposer) {
    // Reaches the Companion through ClustersModule's static method and throws if the result is
    // null.
    return Preconditions.checkNotNullFromProvides(ClustersModule.providesPhotosMapApi$operations(apiComposer));
  }
}
