/*
 * Supplies the loader for lists of FileCollection<RemoteFile>. get() takes a
 * SupportSQLiteOpenHelper from its provider and hands it to the static method, which calls
 * FileDataSetsModule.Companion.bindFileCollectionListDataSetLoader and rejects a null result.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.FileCollection;
import com.jallevo.file.RemoteFile;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileDataSetsModule_Companion_BindFileCollectionListDataSetLoader$files_releaseFactory implements Factory<DataSetLoader<List<FileCollection<RemoteFile>>, FileCollectionRule>> {
  /**
   * The helper is looked up through this provider on every get(), never cached here.
   */
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private FileDataSetsModule_Companion_BindFileCollectionListDataSetLoader$files_releaseFactory(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DataSetLoader<List<FileCollection<RemoteFile>>, FileCollectionRule> get() {
    // Each call asks the provider again and builds a new loader through the Companion method.
    return bindFileCollectionListDataSetLoader$files_release(openHelperProvider.get());
  }

  /**
   * The only way to get an instance, since the constructor is private.
   */
  public static FileDataSetsModule_Companion_BindFileCollectionListDataSetLoader$files_releaseFactory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileDataSetsModule_Companion_BindFileCollectionListDataSetLoader$files_releaseFactory(openHelperProvider);
  }

  public static DataSetLoader<List<FileCollection<RemoteFile>>, FileCollectionRule> bindFileCollectionListDataSetLoader$files_release(
      SupportSQLiteOpenHelper openHelper) {
    // checkNotNullFromProvides throws NullPointerException on a null loader and otherwise returns
    // it unchanged.
    return Preconditions.checkNotNullFromProvides(FileDataSetsModule.Companion.bindFileCollectionListDataSetLoader$files_release(openHelper));
  }
}
