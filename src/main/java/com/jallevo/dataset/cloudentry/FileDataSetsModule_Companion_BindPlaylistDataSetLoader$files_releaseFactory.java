package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.OfflineAccessibleFileCollection;

import unnamed.DatabaseOpenHelper;
import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Provider for the single offline-accessible audio playlist loader. It stores only the open-helper
 * provider.
 */
public final class FileDataSetsModule_Companion_BindPlaylistDataSetLoader$files_releaseFactory implements pi5<DataSetLoader<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule>> {
  private final llc<DatabaseOpenHelper> openHelperProvider;

  private FileDataSetsModule_Companion_BindPlaylistDataSetLoader$files_releaseFactory(
      llc<DatabaseOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DataSetLoader<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule> get() {
    // Each call resolves the open helper again and returns a new loader.
    return bindPlaylistDataSetLoader$files_release(openHelperProvider.get());
  }

  /**
   * The only way to get an instance, since the constructor is private.
   */
  public static FileDataSetsModule_Companion_BindPlaylistDataSetLoader$files_releaseFactory create(
      llc<DatabaseOpenHelper> openHelperProvider) {
    return new FileDataSetsModule_Companion_BindPlaylistDataSetLoader$files_releaseFactory(openHelperProvider);
  }

  public static DataSetLoader<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule> bindPlaylistDataSetLoader$files_release(
      DatabaseOpenHelper openHelper) {
    return h9c.e(FileDataSetsModule.Companion.bindPlaylistDataSetLoader$files_release(openHelper));
  }
}
