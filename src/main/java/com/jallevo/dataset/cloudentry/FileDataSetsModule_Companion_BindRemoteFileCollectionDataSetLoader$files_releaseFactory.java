package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.FileCollection;
import com.jallevo.file.RemoteFile;

import unnamed.DatabaseOpenHelper;
import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Provider for the single remote file collection loader. It keeps only the open-helper provider.
 */
public final class FileDataSetsModule_Companion_BindRemoteFileCollectionDataSetLoader$files_releaseFactory implements pi5<DataSetLoader<FileCollection<RemoteFile>, FileCollectionRule>> {
  private final llc<DatabaseOpenHelper> openHelperProvider;

  private FileDataSetsModule_Companion_BindRemoteFileCollectionDataSetLoader$files_releaseFactory(
      llc<DatabaseOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DataSetLoader<FileCollection<RemoteFile>, FileCollectionRule> get() {
    // Every call resolves the open helper and builds a new loader.
    return bindRemoteFileCollectionDataSetLoader$files_release(openHelperProvider.get());
  }

  /**
   * The only way to get an instance, since the constructor is private.
   */
  public static FileDataSetsModule_Companion_BindRemoteFileCollectionDataSetLoader$files_releaseFactory create(
      llc<DatabaseOpenHelper> openHelperProvider) {
    return new FileDataSetsModule_Companion_BindRemoteFileCollectionDataSetLoader$files_releaseFactory(openHelperProvider);
  }

  public static DataSetLoader<FileCollection<RemoteFile>, FileCollectionRule> bindRemoteFileCollectionDataSetLoader$files_release(
      DatabaseOpenHelper openHelper) {
    return h9c.e(FileDataSetsModule.Companion.bindRemoteFileCollectionDataSetLoader$files_release(openHelper));
  }
}
