/*
 * Builds MediaGalleryViewModel for injection: create wraps a provider of MediaDataSetProvider, and
 * get takes a value from it and passes it to newInstance, which calls the constructor directly.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.media.model.MediaDataSetProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaGalleryViewModel_Factory implements Factory<MediaGalleryViewModel> {
  private final Provider<MediaDataSetProvider> dataSetProvider;

  private MediaGalleryViewModel_Factory(Provider<MediaDataSetProvider> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public MediaGalleryViewModel get() {
    // Nothing is cached, so each get builds a new view model with its own subscriptions and
    // selections.
    return newInstance(dataSetProvider.get());
  }

  public static MediaGalleryViewModel_Factory create(Provider<MediaDataSetProvider> dataSetProvider) {
    return new MediaGalleryViewModel_Factory(dataSetProvider);
  }

  public static MediaGalleryViewModel newInstance(MediaDataSetProvider dataSetProvider) {
    return new MediaGalleryViewModel(dataSetProvider);
  }
}
