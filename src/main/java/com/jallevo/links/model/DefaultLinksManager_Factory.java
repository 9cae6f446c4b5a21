/*
 * Dagger Factory that builds a new DefaultLinksManager on every get call from three providers. The
 * repository and cloud-entry loader are resolved when get runs. The LinksApi provider itself is
 * handed over, so DefaultLinksManager obtains the API on its own terms. create wraps the
 * providers; newInstance builds from values already resolved.
 */
package com.jallevo.links.model;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.links.networking.LinksApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultLinksManager_Factory implements Factory<DefaultLinksManager> {
  private final Provider<LinksApi> apiProvider;

  private final Provider<LinksRepository> repositoryProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private DefaultLinksManager_Factory(Provider<LinksApi> apiProvider,
      Provider<LinksRepository> repositoryProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
  }

  /**
   * No instance is kept here: each call resolves the repository and loader providers again and
   * constructs a new manager.
   */
  @Override
  public DefaultLinksManager get() {
    return newInstance(apiProvider, repositoryProvider.get(), cloudEntryLoaderProvider.get());
  }

  public static DefaultLinksManager_Factory create(Provider<LinksApi> apiProvider,
      Provider<LinksRepository> repositoryProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
    return new DefaultLinksManager_Factory(apiProvider, repositoryProvider, cloudEntryLoaderProvider);
  }

  public static DefaultLinksManager newInstance(Provider<LinksApi> apiProvider, LinksRepository repository,
      CloudEntryLoader<CloudEntry> cloudEntryLoader) {
    return new DefaultLinksManager(apiProvider, repository, cloudEntryLoader);
  }
}
