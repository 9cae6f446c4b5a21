/*
 * Dagger factory for SetAsPlaylistPresenter that holds a provider of the file data set provider
 * and a provider of the music player. On each get it resolves the data set provider right away but
 * passes the player Provider through unresolved, so the presenter receives a concrete data set
 * source and obtains the player itself later. create and newInstance let callers build the
 * factory, or a presenter, directly from the same arguments.
 */
package com.jallevo.file.audio;

import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.musicplayer.PCloudMusicPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAsPlaylistPresenter_Factory implements Factory<SetAsPlaylistPresenter> {
  private final Provider<FileDataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider;

  private final Provider<PCloudMusicPlayer> playerProvider;

  public SetAsPlaylistPresenter_Factory(
      Provider<FileDataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider,
      Provider<PCloudMusicPlayer> playerProvider) {
    this.dataSetProvider = dataSetProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public SetAsPlaylistPresenter get() {
    // A new presenter is made on every call, and each receives whatever instance dataSetProvider
    // returns at that moment.
    return newInstance(dataSetProvider.get(), playerProvider);
  }

  public static SetAsPlaylistPresenter_Factory create(
      Provider<FileDataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider,
      Provider<PCloudMusicPlayer> playerProvider) {
    return new SetAsPlaylistPresenter_Factory(dataSetProvider, playerProvider);
  }

  public static SetAsPlaylistPresenter newInstance(
      FileDataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider,
      Provider<PCloudMusicPlayer> playerProvider) {
    return new SetAsPlaylistPresenter(dataSetProvider, playerProvider);
  }
}
