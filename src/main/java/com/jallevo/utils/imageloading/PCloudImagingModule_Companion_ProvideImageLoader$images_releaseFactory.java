package com.jallevo.utils.imageloading;

import com.jallevo.utils.CompositeDisposable;

import unnamed.a32;
import unnamed.dz4;
import unnamed.pt4;

/**
 * Reads the disposable on every get() but passes implProvider itself, so the loader is created
 * inside provideImageLoader.
 */
public final class PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory implements a32<ImageLoader> {
   private final dz4<CoilImageLoader> implProvider;

   private final dz4<CompositeDisposable> disposableProvider;

   public PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory(
      dz4<CoilImageLoader> implProvider, dz4<CompositeDisposable> disposableProvider) {
      this.implProvider = implProvider;
      this.disposableProvider = disposableProvider;
   }

   public static PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory create(
      dz4<CoilImageLoader> implProvider, dz4<CompositeDisposable> disposableProvider) {
      return new PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory(implProvider, disposableProvider);
   }

   public static ImageLoader provideImageLoader$images_release(dz4<CoilImageLoader> implProvider, CompositeDisposable disposable) {
      return pt4.e(PCloudImagingModule.Companion.provideImageLoader$images_release(implProvider, disposable));
   }

   @Override
   public ImageLoader get() {
      // Each call registers another shutdown action, on whichever disposable was obtained for that
      // call.
      return provideImageLoader$images_release(this.implProvider, this.disposableProvider.get());
   }
}
