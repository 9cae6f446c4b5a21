/*
 * Dagger factory for PicassoImageLoader: each get() takes a Picasso from the provider and builds a
 * new loader around it through newInstance, while create() only wraps the provider and resolves
 * nothing.
 */
package com.jallevo.utils.imageloading;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicassoImageLoader_Factory implements Factory<PicassoImageLoader> {
  private final Provider<Picasso> picassoProvider;

  public PicassoImageLoader_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public PicassoImageLoader get() {
    return newInstance(picassoProvider.get());
  }

  public static PicassoImageLoader_Factory create(Provider<Picasso> picassoProvider) {
    return new PicassoImageLoader_Factory(picassoProvider);
  }

  public static PicassoImageLoader newInstance(Picasso picasso) {
    return new PicassoImageLoader(picasso);
  }
}
