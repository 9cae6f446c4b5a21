/*
 * Dagger factory for PlaylistsDataSetViewModel. create stores a Provider of the playlist data-set
 * provider, and get resolves that Provider and passes the value to newInstance, which calls the
 * view model's constructor. Each get call therefore builds a separate view model. newInstance can
 * also be called directly by code that already has a data-set provider.
 */
package com.jallevo.ui.audio.playlist;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.dataset.cloudentry.FileCollectionRule;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.OfflineAccessibleFileCollection;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaylistsDataSetViewModel_Factory implements Factory<PlaylistsDataSetViewModel> {
  private final Provider<DataSetProvider<IndexBasedDataSet<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule>, FileCollectionRule>> dataSetProvider;

  private PlaylistsDataSetViewModel_Factory(
      Provider<DataSetProvider<IndexBasedDataSet<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule>, FileCollectionRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public PlaylistsDataSetViewModel get() {
    // The Provider is resolved anew on each call, so whether view models share one data-set
    // provider depends only on that Provider's scope.
    return newInstance(dataSetProvider.get());
  }

  public static PlaylistsDataSetViewModel_Factory create(
      Provider<DataSetProvider<IndexBasedDataSet<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule>, FileCollectionRule>> dataSetProvider) {
    return new PlaylistsDataSetViewModel_Factory(dataSetProvider);
  }

  public static PlaylistsDataSetViewModel newInstance(
      DataSetProvider<IndexBasedDataSet<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule>, FileCollectionRule> dataSetProvider) {
    return new PlaylistsDataSetViewModel(dataSetProvider);
  }
}
