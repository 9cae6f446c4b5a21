/*
 * Supplies the loader for lists of AudioRemoteFile. get() pulls the SupportSQLiteOpenHelper from
 * its provider and passes it to the static method, which calls
 * FileDataSetsModule.Companion.provideAudioRemoteFileListDataSetLoader and refuses null.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.AudioRemoteFile;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileDataSetsModule_Companion_ProvideAudioRemoteFileListDataSetLoader$files_releaseFactory implements Factory<DataSetLoader<List<AudioRemoteFile>, FileDataSetRule>> {
  /**
   * Held as a provider, so the helper is resolved on each get().
   */
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private FileDataSetsModule_Companion_ProvideAudioRemoteFileListDataSetLoader$files_releaseFactory(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DataSetLoader<List<AudioRemoteFile>, FileDataSetRule> get() {
    // Each call resolves the helper again and yields a newly built loader.
    return provideAudioRemoteFileListDataSetLoader$files_release(openHelperProvider.get());
  }

  public static FileDataSetsModule_Companion_ProvideAudioRemoteFileListDataSetLoader$files_releaseFactory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileDataSetsModule_Companion_ProvideAudioRemoteFileListDataSetLoader$files_releaseFactory(openHelperProvider);
  }

  public static DataSetLoader<List<AudioRemoteFile>, FileDataSetRule> provideAudioRemoteFileListDataSetLoader$files_release(
      SupportSQLiteOpenHelper openHelper) {
    // Throws NullPointerException if the Companion returns null; any other loader comes back
    // unchanged.
    return Preconditions.checkNotNullFromProvides(FileDataSetsModule.Companion.provideAudioRemoteFileListDataSetLoader$files_release(openHelper));
  }
}
