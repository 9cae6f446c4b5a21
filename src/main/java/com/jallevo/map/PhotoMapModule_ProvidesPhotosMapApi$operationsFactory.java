/*
 * Builds PhotosMapApi like the companion-based factory, but calls the static forwarder on
 * PhotoMapModule, which delegates to PhotoMapModule.Companion.
 */
package com.jallevo.map;

import com.jallevo.map.api.PhotosMapApi;
import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoMapModule_ProvidesPhotosMapApi$operationsFactory implements Factory<PhotosMapApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  private PhotoMapModule_ProvidesPhotosMapApi$operationsFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public PhotosMapApi get() {
    // Nothing is cached: each get composes again from the ApiComposer the provider returns at that
    // moment.
    return providesPhotosMapApi$operations(apiComposerProvider.get());
  }

  public static PhotoMapModule_ProvidesPhotosMapApi$operationsFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new PhotoMapModule_ProvidesPhotosMapApi$operationsFactory(apiComposerProvider);
  }

  public static PhotosMapApi providesPhotosMapApi$operations(ApiComposer apiComposer) {
    // The null check is repeated after the forwarder, so this path also yields a non-null
    // PhotosMapApi or throws.
    return Preconditions.checkNotNullFromProvides(PhotoMapModule.providesPhotosMapApi$operations(apiComposer));
  }
}
