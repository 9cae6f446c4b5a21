/*
 * Builds PhotosViewModel instances for dependency injection. get() takes the dataset provider from
 * its Provider on each call and passes it to newInstance, so each call yields a new view model.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.media.model.typed.MediaDataSetProvider;
import com.jallevo.media.model.PhotoFile;
import com.jallevo.media.model.PhotosDataSetRule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotosViewModel_Factory implements Factory<PhotosViewModel> {
  private final Provider<MediaDataSetProvider<PhotoFile, PhotosDataSetRule>> dataSetProvider;

  public PhotosViewModel_Factory(
      Provider<MediaDataSetProvider<PhotoFile, PhotosDataSetRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public PhotosViewModel get() {
    // The Provider is resolved on each call.
    return newInstance(dataSetProvider.get());
  }

  public static PhotosViewModel_Factory create(
      Provider<MediaDataSetProvider<PhotoFile, PhotosDataSetRule>> dataSetProvider) {
    // Only wraps the Provider; nothing is resolved until get() is called.
    return new PhotosViewModel_Factory(dataSetProvider);
  }

  public static PhotosViewModel newInstance(
      MediaDataSetProvider<PhotoFile, PhotosDataSetRule> dataSetProvider) {
    return new PhotosViewModel(dataSetProvider);
  }
}
