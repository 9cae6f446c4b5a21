/*
 * Dagger factory for PhotosSearchProvider: get builds a new provider on every call, while create
 * always returns one shared factory.
 */
package com.jallevo.photos.model;

import dagger.internal.Factory;

public final class PhotosSearchProvider_Factory implements Factory<PhotosSearchProvider> {

  private static final PhotosSearchProvider_Factory INSTANCE = new PhotosSearchProvider_Factory();

  @Override
  public PhotosSearchProvider get() {
    return new PhotosSearchProvider();
  }

  public static PhotosSearchProvider_Factory create() {
    return INSTANCE;
  }

}
