/*
 * Supplies the loader for a single FileCollection<RemoteFile>. get() resolves the helper from its
 * provider, and the static method calls
 * FileDataSetsModule.Companion.bindRemoteFileCollectionDataSetLoader, refusing a null result.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.FileCollection;
import com.jallevo.file.RemoteFile;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileDataSetsModule_Companion_BindRemoteFileCollectionDataSetLoader$files_releaseFactory implements Factory<DataSetLoader<FileCollection<RemoteFile>, FileCollectionRule>> {
  /**
   * The helper is read through this provider each time get() runs.
   */
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private FileDataSetsModule_Companion_BindRemoteFileCollectionDataSetLoader$files_releaseFactory(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DataSetLoader<FileCollection<RemoteFile>, FileCollectionRule> get() {
    // Repeated calls each build a new loader from a newly resolved helper.
    return bindRemoteFileCollectionDataSetLoader$files_release(openHelperProvider.get());
  }

  public static FileDataSetsModule_Companion_BindRemoteFileCollectionDataSetLoader$files_releaseFactory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileDataSetsModule_Companion_BindRemoteFileCollectionDataSetLoader$files_releaseFactory(openHelperProvider);
  }

  public static DataSetLoader<FileCollection<RemoteFile>, FileCollectionRule> bindRemoteFileCollectionDataSetLoader$files_release(
      SupportSQLiteOpenHelper openHelper) {
    // A null loader from the Companion method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(FileDataSetsModule.Companion.bindRemoteFileCollectionDataSetLoader$files_release(openHelper));
  }
}
