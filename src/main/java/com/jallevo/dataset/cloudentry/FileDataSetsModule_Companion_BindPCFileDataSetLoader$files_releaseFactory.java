package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.navigation.trash.TrashDataSetLoader;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Provider for the loader that composes DetailedCloudEntry files with trash.
 */
public final class FileDataSetsModule_Companion_BindPCFileDataSetLoader$files_releaseFactory implements pi5<DataSetLoader<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> {
  private final llc<FileDataSetLoader<DetailedCloudEntry>> filesLoaderProvider;

  private final llc<TrashDataSetLoader> trashLoaderProvider;

  private FileDataSetsModule_Companion_BindPCFileDataSetLoader$files_releaseFactory(
      llc<FileDataSetLoader<DetailedCloudEntry>> filesLoaderProvider,
      llc<TrashDataSetLoader> trashLoaderProvider) {
    this.filesLoaderProvider = filesLoaderProvider;
    this.trashLoaderProvider = trashLoaderProvider;
  }

  @Override
  public DataSetLoader<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> get() {
    // Both providers are resolved on every call, files loader first, and a new composed loader is
    // built each time.
    return bindPCFileDataSetLoader$files_release(filesLoaderProvider.get(), trashLoaderProvider.get());
  }

  /**
   * The constructor is private, so instances come only from here.
   */
  public static FileDataSetsModule_Companion_BindPCFileDataSetLoader$files_releaseFactory create(
      llc<FileDataSetLoader<DetailedCloudEntry>> filesLoaderProvider,
      llc<TrashDataSetLoader> trashLoaderProvider) {
    return new FileDataSetsModule_Companion_BindPCFileDataSetLoader$files_releaseFactory(filesLoaderProvider, trashLoaderProvider);
  }

  /**
   * Builds the loader from loaders that are already resolved, without needing a factory instance.
   */
  public static DataSetLoader<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> bindPCFileDataSetLoader$files_release(
      FileDataSetLoader<DetailedCloudEntry> filesLoader, TrashDataSetLoader trashLoader) {
    return h9c.e(FileDataSetsModule.Companion.bindPCFileDataSetLoader$files_release(filesLoader, trashLoader));
  }
}
