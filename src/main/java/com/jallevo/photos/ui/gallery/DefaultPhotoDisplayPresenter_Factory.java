/*
 * Builds DefaultPhotoDisplayPresenter from a provider of the photo data set provider, and create()
 * wraps that provider for later get() calls.
 */
package com.jallevo.photos.ui.gallery;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.photos.model.PhotosDataSetRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPhotoDisplayPresenter_Factory implements Factory<DefaultPhotoDisplayPresenter> {
  private final Provider<DataSetProvider<PhotosDataSet, PhotosDataSetRule>> dataSetProvider;

  public DefaultPhotoDisplayPresenter_Factory(
      Provider<DataSetProvider<PhotosDataSet, PhotosDataSetRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public DefaultPhotoDisplayPresenter get() {
    // Each call resolves the provider again and returns a new presenter, because nothing is cached
    // here.
    return new DefaultPhotoDisplayPresenter(dataSetProvider.get());
  }

  public static DefaultPhotoDisplayPresenter_Factory create(
      Provider<DataSetProvider<PhotosDataSet, PhotosDataSetRule>> dataSetProvider) {
    return new DefaultPhotoDisplayPresenter_Factory(dataSetProvider);
  }
}
