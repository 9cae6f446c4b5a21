/*
 * Dagger Factory for AlbumsDataSetViewModel that holds a Provider of the album data-set provider
 * and builds a new view model on each get(). Instances come only from create, since the
 * constructor is private.
 */
package com.jallevo.ui.audio.albums;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.dataset.cloudentry.AlbumRule;
import com.jallevo.file.Album;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AlbumsDataSetViewModel_Factory implements Factory<AlbumsDataSetViewModel> {
  private final Provider<DataSetProvider<IndexBasedDataSet<Album, AlbumRule>, AlbumRule>> dataSetProvider;

  private AlbumsDataSetViewModel_Factory(
      Provider<DataSetProvider<IndexBasedDataSet<Album, AlbumRule>, AlbumRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public AlbumsDataSetViewModel get() {
    // Asks the Provider again on every call, so each view model is built with whatever instance
    // the Provider returns at that moment.
    return newInstance(dataSetProvider.get());
  }

  public static AlbumsDataSetViewModel_Factory create(
      Provider<DataSetProvider<IndexBasedDataSet<Album, AlbumRule>, AlbumRule>> dataSetProvider) {
    return new AlbumsDataSetViewModel_Factory(dataSetProvider);
  }

  /**
   * Builds the view model directly from a given data-set provider, with no Provider lookup.
   */
  public static AlbumsDataSetViewModel newInstance(
      DataSetProvider<IndexBasedDataSet<Album, AlbumRule>, AlbumRule> dataSetProvider) {
    return new AlbumsDataSetViewModel(dataSetProvider);
  }
}
