/*
 * Dagger factory that builds a FileCollectionOperationViewModel from three providers. Each get()
 * call constructs a new view model, using a loader obtained from its provider at that moment. The
 * files manager and links manager are handed over as Providers, for the view model to resolve
 * later. create() and newInstance() are static entry points: create() wraps the providers in a
 * factory, and newInstance() calls the constructor directly.
 */
package com.jallevo.collections;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.FileCollectionsManager;
import com.jallevo.links.model.LinksManager;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileCollectionOperationViewModel_Factory implements Factory<FileCollectionOperationViewModel> {
  private final Provider<FileCollectionsManager> fileCollectionsManagerProvider;

  private final Provider<LinksManager> linksManagerProvider;

  /**
   * The full parameterized type matters, because Dagger matches bindings by exact type, and
   * newInstance passes this loader straight to the view model constructor.
   */
  private final Provider<DataSetLoader<List<String>, FileDataSetRule>> targetsLoaderProvider;

  public FileCollectionOperationViewModel_Factory(
      Provider<FileCollectionsManager> fileCollectionsManagerProvider,
      Provider<LinksManager> linksManagerProvider,
      Provider<DataSetLoader<List<String>, FileDataSetRule>> targetsLoaderProvider) {
    this.fileCollectionsManagerProvider = fileCollectionsManagerProvider;
    this.linksManagerProvider = linksManagerProvider;
    this.targetsLoaderProvider = targetsLoaderProvider;
  }

  @Override
  public FileCollectionOperationViewModel get() {
    // Only the targets loader is resolved here with get(). The manager and links Provider values go to
    // the view model unresolved, matching its constructor.
    return newInstance(fileCollectionsManagerProvider, linksManagerProvider, targetsLoaderProvider.get());
  }

  public static FileCollectionOperationViewModel_Factory create(
      Provider<FileCollectionsManager> fileCollectionsManagerProvider,
      Provider<LinksManager> linksManagerProvider,
      Provider<DataSetLoader<List<String>, FileDataSetRule>> targetsLoaderProvider) {
    return new FileCollectionOperationViewModel_Factory(fileCollectionsManagerProvider, linksManagerProvider, targetsLoaderProvider);
  }

  public static FileCollectionOperationViewModel newInstance(
      Provider<FileCollectionsManager> fileCollectionsManagerProvider,
      Provider<LinksManager> linksManagerProvider, DataSetLoader<List<String>, FileDataSetRule> targetsLoader) {
    return new FileCollectionOperationViewModel(fileCollectionsManagerProvider, linksManagerProvider, targetsLoader);
  }
}
