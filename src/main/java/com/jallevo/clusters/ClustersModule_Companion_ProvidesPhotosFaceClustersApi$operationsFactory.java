/*
 * Exposes ClustersModule.Companion's PhotosFaceClustersApi provider through the Factory interface.
 * get pulls an ApiComposer from the stored Provider each time and hands it to the static helper,
 * which calls the Companion method and checks the result with Preconditions. Because the composer
 * is fetched per call, this factory's result follows whatever the provider supplies at that
 * moment.
 */
package com.jallevo.clusters;

import com.jallevo.faces.api.PhotosFaceClustersApi;
import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * This is a factory for calling {@link ClustersModule.Companion#providesPhotosFaceClustersApi$operations(ApiComposer)}
 * method.
 *
 * @see ClustersModule.Companion#providesPhotosFaceClustersApi$operations(ApiComposer)
 */
public final class ClustersModule_Companion_ProvidesPhotosFaceClustersApi$operationsFactory implements Factory<PhotosFaceClustersApi> {
  /**
   * Kept as given to create and read on each get; this class holds no composer of its own.
   */
  private final Provider<ApiComposer> apiComposerProvider;

  private ClustersModule_Companion_ProvidesPhotosFaceClustersApi$operationsFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public PhotosFaceClustersApi get() {
    // Each call queries the provider once and then composes; nothing is remembered between calls.
    return providesPhotosFaceClustersApi$operations(apiComposerProvider.get());
  }

  public static ClustersModule_Companion_ProvidesPhotosFaceClustersApi$operationsFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    // Allocates a new factory each time; callers that need one shared factory must keep the
    // returned object.
    return new ClustersModule_Companion_ProvidesPhotosFaceClustersApi$operationsFactory(apiComposerProvider);
  }

  public static PhotosFaceClustersApi providesPhotosFaceClustersApi$operations(
      ApiComposer apiComposer) {
    // Public and static so the face clusters API can be built without a factory; a null result
    // still raises an exception through Preconditions.
    return Preconditions.checkNotNullFromProvides(ClustersModule.Companion.providesPhotosFaceClustersApi$operations(apiComposer));
  }
}
