/*
 * Supplies PhotosApi instances for Dagger. Each get() asks the provider for an ApiComposer and
 * hands it to PhotosModelModule.providePhotoApi. create wraps a provider in a new factory, and the
 * static methods let the same path run without a factory instance.
 */
package com.jallevo.media.model;

import com.jallevo.networking.PhotosApi;
import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotosModelModule_ProvidePhotoApiFactory implements Factory<PhotosApi> {
  private final Provider<ApiComposer> composerProvider;

  public PhotosModelModule_ProvidePhotoApiFactory(Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public PhotosApi get() {
    return provideInstance(composerProvider);
  }

  public static PhotosApi provideInstance(Provider<ApiComposer> composerProvider) {
    return proxyProvidePhotoApi(composerProvider.get());
  }

  public static PhotosModelModule_ProvidePhotoApiFactory create(Provider<ApiComposer> composerProvider) {
    return new PhotosModelModule_ProvidePhotoApiFactory(composerProvider);
  }

  /**
   * Preconditions.checkNotNull turns a null result from providePhotoApi into a
   * NullPointerException with this message, so callers never receive null.
   */
  public static PhotosApi proxyProvidePhotoApi(ApiComposer composer) {
    return Preconditions.checkNotNull(
        PhotosModelModule.providePhotoApi(composer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
