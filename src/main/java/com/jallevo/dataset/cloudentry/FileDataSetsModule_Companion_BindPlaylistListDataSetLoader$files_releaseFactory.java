/*
 * Supplies the loader for lists of OfflineAccessibleFileCollection<AudioRemoteFile>. Each get()
 * takes the SupportSQLiteOpenHelper from its provider and passes it to the static method, which
 * calls FileDataSetsModule.Companion.bindPlaylistListDataSetLoader and throws on a null result.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.OfflineAccessibleFileCollection;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileDataSetsModule_Companion_BindPlaylistListDataSetLoader$files_releaseFactory implements Factory<DataSetLoader<List<OfflineAccessibleFileCollection<AudioRemoteFile>>, FileCollectionRule>> {
  /**
   * Kept as a provider; the helper itself is never cached by this factory.
   */
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private FileDataSetsModule_Companion_BindPlaylistListDataSetLoader$files_releaseFactory(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DataSetLoader<List<OfflineAccessibleFileCollection<AudioRemoteFile>>, FileCollectionRule> get() {
    // A fresh helper lookup and a new loader are made on every call.
    return bindPlaylistListDataSetLoader$files_release(openHelperProvider.get());
  }

  public static FileDataSetsModule_Companion_BindPlaylistListDataSetLoader$files_releaseFactory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    // Instances come only from here, since the constructor is private.
    return new FileDataSetsModule_Companion_BindPlaylistListDataSetLoader$files_releaseFactory(openHelperProvider);
  }

  public static DataSetLoader<List<OfflineAccessibleFileCollection<AudioRemoteFile>>, FileCollectionRule> bindPlaylistListDataSetLoader$files_release(
      SupportSQLiteOpenHelper openHelper) {
    // checkNotNullFromProvides turns a null loader into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FileDataSetsModule.Companion.bindPlaylistListDataSetLoader$files_release(openHelper));
  }
}
