/*
 * Dagger factory that exposes the companion's provideImageLoader method as a Factory of
 * ImageLoader. get resolves the disposable right away but passes the CoilImageLoader provider
 * itself, so the companion method decides when the loader is made.
 */
package com.jallevo.images;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory implements Factory<ImageLoader> {
  private final Provider<CoilImageLoader> implProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory(
      Provider<CoilImageLoader> implProvider, Provider<CompositeDisposable> disposableProvider) {
    this.implProvider = implProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ImageLoader get() {
    // The disposable is fetched on each get call, while the loader provider is handed on
    // unresolved.
    return provideImageLoader$images_release(implProvider, disposableProvider.get());
  }

  /**
   * The only way to build this factory, because the constructor is private.
   */
  public static PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory create(
      Provider<CoilImageLoader> implProvider, Provider<CompositeDisposable> disposableProvider) {
    return new PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory(implProvider, disposableProvider);
  }

  public static ImageLoader provideImageLoader$images_release(Provider<CoilImageLoader> implProvider,
      CompositeDisposable disposable) {
    // Fails if the companion method returns null, so callers never receive a null ImageLoader.
    return Preconditions.checkNotNullFromProvides(PCloudImagingModule.Companion.provideImageLoader$images_release(implProvider, disposable));
  }
}
