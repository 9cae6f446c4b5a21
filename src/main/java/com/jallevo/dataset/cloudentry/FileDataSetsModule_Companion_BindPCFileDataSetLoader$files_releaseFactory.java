/*
 * Supplies the loader for DetailedCloudEntry file data sets by taking a files loader and a trash
 * loader from two providers. It passes both to
 * FileDataSetsModule.Companion.bindPCFileDataSetLoader, which composes them, and it refuses a null
 * result.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.navigation.trash.TrashDataSetLoader;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileDataSetsModule_Companion_BindPCFileDataSetLoader$files_releaseFactory implements Factory<DataSetLoader<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> {
  /**
   * Resolved on each get(), together with the trash loader provider below; neither value is kept
   * by this class.
   */
  private final Provider<FileDataSetLoader<DetailedCloudEntry>> filesLoaderProvider;

  private final Provider<TrashDataSetLoader> trashLoaderProvider;

  private FileDataSetsModule_Companion_BindPCFileDataSetLoader$files_releaseFactory(
      Provider<FileDataSetLoader<DetailedCloudEntry>> filesLoaderProvider,
      Provider<TrashDataSetLoader> trashLoaderProvider) {
    this.filesLoaderProvider = filesLoaderProvider;
    this.trashLoaderProvider = trashLoaderProvider;
  }

  @Override
  public DataSetLoader<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> get() {
    // Both providers are asked on every call, files first and trash second, matching the parameter
    // order of the static method.
    return bindPCFileDataSetLoader$files_release(filesLoaderProvider.get(), trashLoaderProvider.get());
  }

  public static FileDataSetsModule_Companion_BindPCFileDataSetLoader$files_releaseFactory create(
      Provider<FileDataSetLoader<DetailedCloudEntry>> filesLoaderProvider,
      Provider<TrashDataSetLoader> trashLoaderProvider) {
    // Wraps the two providers; nothing is resolved until get() runs.
    return new FileDataSetsModule_Companion_BindPCFileDataSetLoader$files_releaseFactory(filesLoaderProvider, trashLoaderProvider);
  }

  public static DataSetLoader<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> bindPCFileDataSetLoader$files_release(
      FileDataSetLoader<DetailedCloudEntry> filesLoader, TrashDataSetLoader trashLoader) {
    // A null result from the Companion method becomes a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(FileDataSetsModule.Companion.bindPCFileDataSetLoader$files_release(filesLoader, trashLoader));
  }
}
