package com.jallevo.images;

import com.jallevo.utils.CompositeDisposable;

import unnamed.h9c;
import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * Supplies the ImageLoader binding. The impl provider is passed through unresolved, so the module
 * decides when the loader is created.
 */
public final class PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory implements pi5<ImageLoader> {
  private final llc<CoilImageLoader> implProvider;

  private final llc<CompositeDisposable> disposableProvider;

  private PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory(
      llc<CoilImageLoader> implProvider, llc<CompositeDisposable> disposableProvider) {
    this.implProvider = implProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ImageLoader get() {
    // The disposable is resolved on every get, and every call registers one more shutdown action
    // on it.
    return provideImageLoader$images_release(implProvider, disposableProvider.get());
  }

  public static PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory create(
      llc<CoilImageLoader> implProvider, llc<CompositeDisposable> disposableProvider) {
    return new PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory(implProvider, disposableProvider);
  }

  public static ImageLoader provideImageLoader$images_release(klc<CoilImageLoader> implProvider,
      CompositeDisposable disposable) {
    return h9c.e(PCloudImagingModule.Companion.provideImageLoader$images_release(implProvider, disposable));
  }
}
