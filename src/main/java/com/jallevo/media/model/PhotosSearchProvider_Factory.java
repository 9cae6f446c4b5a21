/*
 * A Dagger factory for PhotosSearchProvider with no dependencies. create returns one shared
 * factory, while get, provideInstance and newPhotosSearchProvider each construct a new provider.
 */
package com.jallevo.media.model;

import dagger.internal.Factory;

public final class PhotosSearchProvider_Factory implements Factory<PhotosSearchProvider> {
  private static final PhotosSearchProvider_Factory INSTANCE = new PhotosSearchProvider_Factory();

  @Override
  public PhotosSearchProvider get() {
    return provideInstance();
  }

  public static PhotosSearchProvider provideInstance() {
    return new PhotosSearchProvider();
  }

  public static PhotosSearchProvider_Factory create() {
    return INSTANCE;
  }

  public static PhotosSearchProvider newPhotosSearchProvider() {
    return new PhotosSearchProvider();
  }
}
