/*
 * Builds PublinkActionPresenter instances for the dependency graph. get() takes one LinksManager
 * and one entry-id DataSetLoader from the two Providers given at construction and passes them to
 * newInstance, so each get() call yields a new presenter. newInstance can also be called directly
 * when both values are already at hand.
 */
package com.jallevo.file.publink;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.links.model.LinksManager;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PublinkActionPresenter_Factory implements Factory<PublinkActionPresenter> {
  private final Provider<LinksManager> linksManagerProvider;

  /**
   * Supplies a loader whose data is a List<String> under a FileDataSetRule; the presenter receives
   * it as entryIdLoader.
   */
  private final Provider<DataSetLoader<List<String>, FileDataSetRule>> entryIdLoaderProvider;

  public PublinkActionPresenter_Factory(Provider<LinksManager> linksManagerProvider,
      Provider<DataSetLoader<List<String>, FileDataSetRule>> entryIdLoaderProvider) {
    this.linksManagerProvider = linksManagerProvider;
    this.entryIdLoaderProvider = entryIdLoaderProvider;
  }

  @Override
  public PublinkActionPresenter get() {
    return newInstance(linksManagerProvider.get(), entryIdLoaderProvider.get());
  }

  public static PublinkActionPresenter_Factory create(Provider<LinksManager> linksManagerProvider,
      Provider<DataSetLoader<List<String>, FileDataSetRule>> entryIdLoaderProvider) {
    return new PublinkActionPresenter_Factory(linksManagerProvider, entryIdLoaderProvider);
  }

  public static PublinkActionPresenter newInstance(LinksManager linksManager,
      DataSetLoader<List<String>, FileDataSetRule> entryIdLoader) {
    return new PublinkActionPresenter(linksManager, entryIdLoader);
  }
}
