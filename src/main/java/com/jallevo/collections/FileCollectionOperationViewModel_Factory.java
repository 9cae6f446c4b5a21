package com.jallevo.collections;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.FileCollectionsManager;
import com.jallevo.links.model.LinksManager;

import java.util.List;

import unnamed.a32;
import unnamed.dz4;

/**
 * Each get() builds a new FileCollectionOperationViewModel. This factory keeps no instance between
 * calls.
 */
public final class FileCollectionOperationViewModel_Factory implements a32<FileCollectionOperationViewModel> {
  private final dz4<FileCollectionsManager> fileCollectionsManagerProvider;

  private final dz4<LinksManager> linksManagerProvider;

  private final dz4<DataSetLoader<List<String>, FileDataSetRule>> targetsLoaderProvider;

  public FileCollectionOperationViewModel_Factory(
      dz4<FileCollectionsManager> fileCollectionsManagerProvider,
      dz4<LinksManager> linksManagerProvider,
      dz4<DataSetLoader<List<String>, FileDataSetRule>> targetsLoaderProvider) {
    this.fileCollectionsManagerProvider = fileCollectionsManagerProvider;
    this.linksManagerProvider = linksManagerProvider;
    this.targetsLoaderProvider = targetsLoaderProvider;
  }

  @Override
  public FileCollectionOperationViewModel get() {
    // Only the targets loader is resolved here with get(). The manager and links dz4 values go to
    // the view model unresolved, matching its constructor.
    return newInstance(fileCollectionsManagerProvider, linksManagerProvider, targetsLoaderProvider.get());
  }

  public static FileCollectionOperationViewModel_Factory create(
      dz4<FileCollectionsManager> fileCollectionsManagerProvider,
      dz4<LinksManager> linksManagerProvider,
      dz4<DataSetLoader<List<String>, FileDataSetRule>> targetsLoaderProvider) {
    return new FileCollectionOperationViewModel_Factory(fileCollectionsManagerProvider, linksManagerProvider, targetsLoaderProvider);
  }

  /**
   * Builds the view model directly from given values, without a factory instance.
   */
  public static FileCollectionOperationViewModel newInstance(
      dz4<FileCollectionsManager> fileCollectionsManagerProvider,
      dz4<LinksManager> linksManagerProvider, DataSetLoader<List<String>, FileDataSetRule> targetsLoader) {
    return new FileCollectionOperationViewModel(fileCollectionsManagerProvider, linksManagerProvider, targetsLoader);
  }
}
