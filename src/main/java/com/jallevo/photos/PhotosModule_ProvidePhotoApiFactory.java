/*
 * Factory for the PhotosApi binding. On every call, get() takes an ApiComposer from the injected
 * provider and passes it to PhotosModule.providePhotoApi. It throws NullPointerException if that
 * method returns null.
 */
package com.jallevo.photos;

import com.jallevo.networking.PhotosApi;
import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotosModule_ProvidePhotoApiFactory implements Factory<PhotosApi> {
  private final Provider<ApiComposer> composerProvider;

  public PhotosModule_ProvidePhotoApiFactory(Provider<ApiComposer> composerProvider) {
    this.composerProvider = composerProvider;
  }

  @Override
  public PhotosApi get() {
    return Preconditions.checkNotNull(
        PhotosModule.providePhotoApi(composerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static PhotosModule_ProvidePhotoApiFactory create(Provider<ApiComposer> composerProvider) {
    return new PhotosModule_ProvidePhotoApiFactory(composerProvider);
  }

  /**
   * Runs the same null check as get(), but takes the composer directly instead of through a
   * provider.
   */
  public static PhotosApi proxyProvidePhotoApi(ApiComposer composer) {
    return Preconditions.checkNotNull(
        PhotosModule.providePhotoApi(composer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
