/*
 * Dagger factory that builds an ImageLoader on each get() call by taking a Picasso from the
 * supplied provider and passing it to PCloudImagingModule.provideImageLoader.
 */
package com.jallevo.utils.imageloading;

import com.jallevo.library.utils.imageloading.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudImagingModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Picasso> picassoProvider;

  public PCloudImagingModule_ProvideImageLoaderFactory(Provider<Picasso> picassoProvider) {
    // This check runs only with JVM assertions enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at get().
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ImageLoader get() {
    // A null from the module method throws here with this message rather than reaching the object
    // being injected.
    return Preconditions.checkNotNull(
        PCloudImagingModule.provideImageLoader(picassoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoader> create(Provider<Picasso> picassoProvider) {
    return new PCloudImagingModule_ProvideImageLoaderFactory(picassoProvider);
  }

  /** Proxies {@link PCloudImagingModule#provideImageLoader(Picasso)}. */
  public static ImageLoader proxyProvideImageLoader(Picasso picasso) {
    return PCloudImagingModule.provideImageLoader(picasso);
  }
}
