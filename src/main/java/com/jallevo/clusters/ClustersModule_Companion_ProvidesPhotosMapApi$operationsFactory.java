/*
 * Exposes ClustersModule.Companion's PhotosMapApi provider as a Factory. On each get it reads an
 * ApiComposer from the stored Provider and passes it to the static helper. The helper calls the
 * Companion method and uses Preconditions so that a null result becomes an exception rather than a
 * returned null.
 */
package com.jallevo.clusters;

import com.jallevo.map.api.PhotosMapApi;
import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * This is a factory for calling {@link ClustersModule.Companion#providesPhotosMapApi$operations(ApiComposer)}
 * method.
 *
 * @see ClustersModule.Companion#providesPhotosMapApi$operations(ApiComposer)
 */
public final class ClustersModule_Companion_ProvidesPhotosMapApi$operationsFactory implements Factory<PhotosMapApi> {
  /**
   * Read on every get, so the composer in use can differ between calls if the provider returns
   * different ones.
   */
  private final Provider<ApiComposer> apiComposerProvider;

  private ClustersModule_Companion_ProvidesPhotosMapApi$operationsFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public PhotosMapApi get() {
    // Composes afresh on each call; this factory does not cache the map API.
    return providesPhotosMapApi$operations(apiComposerProvider.get());
  }

  public static ClustersModule_Companion_ProvidesPhotosMapApi$operationsFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    // A new factory for every call; no instance is shared.
    return new ClustersModule_Companion_ProvidesPhotosMapApi$operationsFactory(apiComposerProvider);
  }

  public static PhotosMapApi providesPhotosMapApi$operations(ApiComposer apiComposer) {
    // Throws through Preconditions when the Companion method returns null.
    return Preconditions.checkNotNullFromProvides(ClustersModule.Companion.providesPhotosMapApi$operations(apiComposer));
  }
}
