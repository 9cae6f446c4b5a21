/*
 * Builds CreatePublinkActionPresenter instances for injection from two providers: one for a
 * LinksManager and one for a DataSetLoader. Each get() resolves both providers, links manager
 * first, and passes the values to the presenter constructor via newInstance. create() only
 * captures the providers, and newInstance can be called directly with ready values.
 */
package com.jallevo.menuactions.createpublink;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;

public final class CreatePublinkActionPresenter_Factory implements Factory<CreatePublinkActionPresenter> {
  private final Provider<LinksManager> linksManagerProvider;

  /**
   * A DataSetLoader parameterised by List<String> and FileDataSetRule, the same loader type that
   * FileCollectionOperationViewModel_Factory supplies.
   */
  private final Provider<DataSetLoader<List<String>, FileDataSetRule>> entryIdLoaderProvider;

  private CreatePublinkActionPresenter_Factory(Provider<LinksManager> linksManagerProvider,
      Provider<DataSetLoader<List<String>, FileDataSetRule>> entryIdLoaderProvider) {
    this.linksManagerProvider = linksManagerProvider;
    this.entryIdLoaderProvider = entryIdLoaderProvider;
  }

  @Override
  public CreatePublinkActionPresenter get() {
    return newInstance(linksManagerProvider.get(), entryIdLoaderProvider.get());
  }

  public static CreatePublinkActionPresenter_Factory create(
      Provider<LinksManager> linksManagerProvider,
      Provider<DataSetLoader<List<String>, FileDataSetRule>> entryIdLoaderProvider) {
    return new CreatePublinkActionPresenter_Factory(linksManagerProvider, entryIdLoaderProvider);
  }

  public static CreatePublinkActionPresenter newInstance(LinksManager linksManager,
      DataSetLoader<List<String>, FileDataSetRule> entryIdLoader) {
    return new CreatePublinkActionPresenter(linksManager, entryIdLoader);
  }
}
