/*
 * Builds FileCollectionOperationViewModel instances for dependency injection. get() resolves only
 * the targets loader right away; the three manager providers are passed on unresolved, and
 * newInstance wraps each in DoubleCheck.lazy. The view model therefore receives Lazy handles, and
 * a manager is obtained from its provider only when the view model first reads it. create() and
 * the private constructor only capture the four providers.
 */
package com.jallevo.menuactions.collections;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.FavouritesManager;
import com.jallevo.file.FileCollectionsManager;
import com.jallevo.links.model.LinksManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;

public final class FileCollectionOperationViewModel_Factory implements Factory<FileCollectionOperationViewModel> {
  private final Provider<FileCollectionsManager> fileCollectionsManagerProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<LinksManager> linksManagerProvider;

  private final Provider<DataSetLoader<List<String>, FileDataSetRule>> targetsLoaderProvider;

  private FileCollectionOperationViewModel_Factory(
      Provider<FileCollectionsManager> fileCollectionsManagerProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<LinksManager> linksManagerProvider,
      Provider<DataSetLoader<List<String>, FileDataSetRule>> targetsLoaderProvider) {
    this.fileCollectionsManagerProvider = fileCollectionsManagerProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.linksManagerProvider = linksManagerProvider;
    this.targetsLoaderProvider = targetsLoaderProvider;
  }

  @Override
  public FileCollectionOperationViewModel get() {
    // The managers go in as providers, not values, so building the view model creates none of
    // them; only targetsLoaderProvider.get() runs here, once per call.
    return newInstance(fileCollectionsManagerProvider, favouritesManagerProvider, linksManagerProvider, targetsLoaderProvider.get());
  }

  public static FileCollectionOperationViewModel_Factory create(
      Provider<FileCollectionsManager> fileCollectionsManagerProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<LinksManager> linksManagerProvider,
      Provider<DataSetLoader<List<String>, FileDataSetRule>> targetsLoaderProvider) {
    return new FileCollectionOperationViewModel_Factory(fileCollectionsManagerProvider, favouritesManagerProvider, linksManagerProvider, targetsLoaderProvider);
  }

  public static FileCollectionOperationViewModel newInstance(
      javax.inject.Provider<FileCollectionsManager> fileCollectionsManager,
      javax.inject.Provider<FavouritesManager> favouritesManager, javax.inject.Provider<LinksManager> linksManager,
      DataSetLoader<List<String>, FileDataSetRule> targetsLoader) {
    // DoubleCheck.lazy keeps the first value its provider returns, so repeated reads through one
    // Lazy give the same manager, while each new view model gets its own Lazy wrappers.
    return new FileCollectionOperationViewModel(DoubleCheck.lazy(fileCollectionsManager), DoubleCheck.lazy(favouritesManager), DoubleCheck.lazy(linksManager), targetsLoader);
  }
}
