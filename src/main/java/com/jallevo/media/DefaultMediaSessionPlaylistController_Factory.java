/*
 * Dagger factory for DefaultMediaSessionPlaylistController, which needs seven collaborators: a
 * coroutine scope, a player playlist updater, a file collections manager and store, a loader of
 * entry id lists, a provider of media item lists, and a playback state store. create stores one
 * provider per collaborator. get() resolves all seven in a fixed order and passes them to
 * newInstance, which calls the constructor, so each get() builds a new controller. The media
 * browser service module in this package binds MediaSessionPlaylistController to this class under
 * MediaServiceScope.
 */
package com.jallevo.media;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.FileCollectionStore;
import com.jallevo.file.FileCollectionsManager;
import com.jallevo.file.RemoteFile;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import androidx.media3.common.MediaItem;
import javax.inject.Provider;

public final class DefaultMediaSessionPlaylistController_Factory implements Factory<DefaultMediaSessionPlaylistController> {
  /**
   * Scope the controller runs its work in; provideMediaSessionScope in the service module returns
   * a CoroutineScope backed by one worker thread.
   */
  private final Provider<CoroutineScope> mediaSessionScopeProvider;

  private final Provider<PlayerPlaylistUpdater> playerPlaylistUpdaterProvider;

  private final Provider<FileCollectionsManager> fileCollectionsManagerProvider;

  private final Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider;

  /**
   * Loads a list of entry ids (Long) for a FileDataSetRule.
   */
  private final Provider<DataSetLoader<List<Long>, FileDataSetRule>> entryIdsDatasetLoaderProvider;

  /**
   * Provides media3 MediaItem lists per FileDataSetRule; MediaPlaybackModule binds this type to
   * FileDataSetProvider under UserScope.
   */
  private final Provider<DataSetProvider<List<MediaItem>, FileDataSetRule>> datasetProvider;

  /**
   * MediaPlaybackModule binds PlaybackStateStore to SharedPreferencesPlaybackStateStore.
   */
  private final Provider<PlaybackStateStore> playbackStateStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private DefaultMediaSessionPlaylistController_Factory(
      Provider<CoroutineScope> mediaSessionScopeProvider,
      Provider<PlayerPlaylistUpdater> playerPlaylistUpdaterProvider,
      Provider<FileCollectionsManager> fileCollectionsManagerProvider,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider,
      Provider<DataSetLoader<List<Long>, FileDataSetRule>> entryIdsDatasetLoaderProvider,
      Provider<DataSetProvider<List<MediaItem>, FileDataSetRule>> datasetProvider,
      Provider<PlaybackStateStore> playbackStateStoreProvider) {
    this.mediaSessionScopeProvider = mediaSessionScopeProvider;
    this.playerPlaylistUpdaterProvider = playerPlaylistUpdaterProvider;
    this.fileCollectionsManagerProvider = fileCollectionsManagerProvider;
    this.fileCollectionsStoreProvider = fileCollectionsStoreProvider;
    this.entryIdsDatasetLoaderProvider = entryIdsDatasetLoaderProvider;
    this.datasetProvider = datasetProvider;
    this.playbackStateStoreProvider = playbackStateStoreProvider;
  }

  @Override
  public DefaultMediaSessionPlaylistController get() {
    // Every provider is asked on each call, and the argument order must match the constructor's
    // parameter order.
    return newInstance(mediaSessionScopeProvider.get(), playerPlaylistUpdaterProvider.get(), fileCollectionsManagerProvider.get(), fileCollectionsStoreProvider.get(), entryIdsDatasetLoaderProvider.get(), datasetProvider.get(), playbackStateStoreProvider.get());
  }

  public static DefaultMediaSessionPlaylistController_Factory create(
      Provider<CoroutineScope> mediaSessionScopeProvider,
      Provider<PlayerPlaylistUpdater> playerPlaylistUpdaterProvider,
      Provider<FileCollectionsManager> fileCollectionsManagerProvider,
      Provider<FileCollectionStore<RemoteFile>> fileCollectionsStoreProvider,
      Provider<DataSetLoader<List<Long>, FileDataSetRule>> entryIdsDatasetLoaderProvider,
      Provider<DataSetProvider<List<MediaItem>, FileDataSetRule>> datasetProvider,
      Provider<PlaybackStateStore> playbackStateStoreProvider) {
    return new DefaultMediaSessionPlaylistController_Factory(mediaSessionScopeProvider, playerPlaylistUpdaterProvider, fileCollectionsManagerProvider, fileCollectionsStoreProvider, entryIdsDatasetLoaderProvider, datasetProvider, playbackStateStoreProvider);
  }

  /**
   * Builds the controller straight from given instances, without going through providers.
   */
  public static DefaultMediaSessionPlaylistController newInstance(
      CoroutineScope mediaSessionScope, PlayerPlaylistUpdater playerPlaylistUpdater,
      FileCollectionsManager fileCollectionsManager,
      FileCollectionStore<RemoteFile> fileCollectionsStore,
      DataSetLoader<List<Long>, FileDataSetRule> entryIdsDatasetLoader,
      DataSetProvider<List<MediaItem>, FileDataSetRule> datasetProvider,
      PlaybackStateStore playbackStateStore) {
    return new DefaultMediaSessionPlaylistController(mediaSessionScope, playerPlaylistUpdater, fileCollectionsManager, fileCollectionsStore, entryIdsDatasetLoader, datasetProvider, playbackStateStore);
  }
}
