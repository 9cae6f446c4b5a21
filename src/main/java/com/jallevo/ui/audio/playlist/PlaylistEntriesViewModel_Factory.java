/*
 * Dagger factory for PlaylistEntriesViewModel, fed by a Provider of the audio-file data-set
 * provider. create wraps that Provider, and get resolves it on each call and passes the value to
 * newInstance. So every get call returns a new view model. newInstance also serves callers that
 * already hold a resolved data-set provider.
 */
package com.jallevo.ui.audio.playlist;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.AudioRemoteFile;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaylistEntriesViewModel_Factory implements Factory<PlaylistEntriesViewModel> {
  private final Provider<DataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule>> dataSetProvider;

  private PlaylistEntriesViewModel_Factory(
      Provider<DataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public PlaylistEntriesViewModel get() {
    // The Provider is asked on each call, so whether view models share one data-set provider
    // depends on how that Provider is scoped.
    return newInstance(dataSetProvider.get());
  }

  public static PlaylistEntriesViewModel_Factory create(
      Provider<DataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule>> dataSetProvider) {
    return new PlaylistEntriesViewModel_Factory(dataSetProvider);
  }

  public static PlaylistEntriesViewModel newInstance(
      DataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule> dataSetProvider) {
    return new PlaylistEntriesViewModel(dataSetProvider);
  }
}
