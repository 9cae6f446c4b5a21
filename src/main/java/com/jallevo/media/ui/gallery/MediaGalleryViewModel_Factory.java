package com.jallevo.media.ui.gallery;

import com.jallevo.media.model.MediaDataSetProvider;

import unnamed.ay4;
import unnamed.shb;

/**
 * Each get() builds a new MediaGalleryViewModel. newInstance constructs one from a provider value
 * directly.
 */
public final class MediaGalleryViewModel_Factory implements ay4<MediaGalleryViewModel> {
  private final shb<MediaDataSetProvider> dataSetProvider;

  private MediaGalleryViewModel_Factory(shb<MediaDataSetProvider> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public MediaGalleryViewModel get() {
    return newInstance(dataSetProvider.get());
  }

  public static MediaGalleryViewModel_Factory create(shb<MediaDataSetProvider> dataSetProvider) {
    return new MediaGalleryViewModel_Factory(dataSetProvider);
  }

  public static MediaGalleryViewModel newInstance(MediaDataSetProvider dataSetProvider) {
    return new MediaGalleryViewModel(dataSetProvider);
  }
}
