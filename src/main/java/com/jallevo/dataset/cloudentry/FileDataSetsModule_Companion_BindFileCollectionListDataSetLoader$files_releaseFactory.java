package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.FileCollection;
import com.jallevo.file.RemoteFile;

import java.util.List;

import unnamed.DatabaseOpenHelper;
import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Provider for the file collection list loader. It holds only the open-helper provider, never a
 * built loader.
 */
public final class FileDataSetsModule_Companion_BindFileCollectionListDataSetLoader$files_releaseFactory implements pi5<DataSetLoader<List<FileCollection<RemoteFile>>, FileCollectionRule>> {
  private final llc<DatabaseOpenHelper> openHelperProvider;

  private FileDataSetsModule_Companion_BindFileCollectionListDataSetLoader$files_releaseFactory(
      llc<DatabaseOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DataSetLoader<List<FileCollection<RemoteFile>>, FileCollectionRule> get() {
    // Resolves the open helper and builds a new loader on every call.
    return bindFileCollectionListDataSetLoader$files_release(openHelperProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get an instance.
   */
  public static FileDataSetsModule_Companion_BindFileCollectionListDataSetLoader$files_releaseFactory create(
      llc<DatabaseOpenHelper> openHelperProvider) {
    return new FileDataSetsModule_Companion_BindFileCollectionListDataSetLoader$files_releaseFactory(openHelperProvider);
  }

  public static DataSetLoader<List<FileCollection<RemoteFile>>, FileCollectionRule> bindFileCollectionListDataSetLoader$files_release(
      DatabaseOpenHelper openHelper) {
    return h9c.e(FileDataSetsModule.Companion.bindFileCollectionListDataSetLoader$files_release(openHelper));
  }
}
