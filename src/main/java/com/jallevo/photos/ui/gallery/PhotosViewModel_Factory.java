/*
 * Dagger factory that builds PhotosViewModel, taking the data-set provider from an injected
 * Provider at each get.
 */
package com.jallevo.photos.ui.gallery;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.photos.model.PhotosDataSetRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotosViewModel_Factory implements Factory<PhotosViewModel> {
  private final Provider<DataSetProvider<PhotosDataSet, PhotosDataSetRule>> dataSetProvider;

  public PhotosViewModel_Factory(
      Provider<DataSetProvider<PhotosDataSet, PhotosDataSetRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public PhotosViewModel get() {
    // Each call asks the Provider again, so the Provider's scoping decides whether view models
    // share one data-set provider.
    return new PhotosViewModel(dataSetProvider.get());
  }

  public static PhotosViewModel_Factory create(
      Provider<DataSetProvider<PhotosDataSet, PhotosDataSetRule>> dataSetProvider) {
    return new PhotosViewModel_Factory(dataSetProvider);
  }

  /**
   * Builds the view model directly from an already resolved dependency.
   */
  public static PhotosViewModel newPhotosViewModel(
      DataSetProvider<PhotosDataSet, PhotosDataSetRule> dataSetProvider) {
    return new PhotosViewModel(dataSetProvider);
  }
}
