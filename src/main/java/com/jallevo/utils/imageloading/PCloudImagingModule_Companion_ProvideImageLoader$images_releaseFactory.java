/*
 * Exposes PCloudImagingModule's loader provider method as a Dagger Factory. The CoilImageLoader
 * provider is passed through without being resolved, so the module decides when the loader is
 * built. The CompositeDisposable provider is resolved on each get.
 */
package com.jallevo.utils.imageloading;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory implements Factory<ImageLoader> {
   private final Provider<CoilImageLoader> implProvider;

   private final Provider<CompositeDisposable> disposableProvider;

   public PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory(
      Provider<CoilImageLoader> implProvider, Provider<CompositeDisposable> disposableProvider) {
      this.implProvider = implProvider;
      this.disposableProvider = disposableProvider;
   }

   public static PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory create(
      Provider<CoilImageLoader> implProvider, Provider<CompositeDisposable> disposableProvider) {
      return new PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory(implProvider, disposableProvider);
   }

   /**
    * Delegates to the companion method and rejects a null result through
    * Preconditions.checkNotNullFromProvides.
    */
   public static ImageLoader provideImageLoader$images_release(Provider<CoilImageLoader> implProvider, CompositeDisposable disposable) {
      return Preconditions.checkNotNullFromProvides(PCloudImagingModule.Companion.provideImageLoader$images_release(implProvider, disposable));
   }

   /**
    * Each call goes back to the module, so each get builds one CoilImageLoader and registers one
    * shutdown action for it.
    */
   @Override
   public ImageLoader get() {
      return provideImageLoader$images_release(this.implProvider, this.disposableProvider.get());
   }
}
