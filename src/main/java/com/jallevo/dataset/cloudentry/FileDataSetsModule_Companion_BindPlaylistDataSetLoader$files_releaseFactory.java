/*
 * Supplies the loader for a single OfflineAccessibleFileCollection<AudioRemoteFile>. get() fetches
 * the helper from its provider and calls FileDataSetsModule.Companion.bindPlaylistDataSetLoader
 * through the static method, which rejects a null loader.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.OfflineAccessibleFileCollection;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileDataSetsModule_Companion_BindPlaylistDataSetLoader$files_releaseFactory implements Factory<DataSetLoader<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule>> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private FileDataSetsModule_Companion_BindPlaylistDataSetLoader$files_releaseFactory(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    // Stored as a provider so that opening the helper waits until get() runs.
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DataSetLoader<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule> get() {
    // Asks for the helper again on every call, so repeated calls build separate loaders.
    return bindPlaylistDataSetLoader$files_release(openHelperProvider.get());
  }

  public static FileDataSetsModule_Companion_BindPlaylistDataSetLoader$files_releaseFactory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileDataSetsModule_Companion_BindPlaylistDataSetLoader$files_releaseFactory(openHelperProvider);
  }

  public static DataSetLoader<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule> bindPlaylistDataSetLoader$files_release(
      SupportSQLiteOpenHelper openHelper) {
    // Throws NullPointerException if the Companion method returns null; otherwise passes the
    // loader through.
    return Preconditions.checkNotNullFromProvides(FileDataSetsModule.Companion.bindPlaylistDataSetLoader$files_release(openHelper));
  }
}
