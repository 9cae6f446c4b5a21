/*
 * Dagger provider binding LinksRepository to NetworkingLinksRepository. get() takes a repository
 * from its provider and passes it to LinksModule.provideLinksRepository. A null result fails with
 * a NullPointerException carrying the given message.
 */
package com.jallevo.links.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinksModule_ProvideLinksRepositoryFactory implements Factory<LinksRepository> {
  private final Provider<NetworkingLinksRepository> repositoryProvider;

  public LinksModule_ProvideLinksRepositoryFactory(
      Provider<NetworkingLinksRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LinksRepository get() {
    return provideLinksRepository(repositoryProvider.get());
  }

  public static LinksModule_ProvideLinksRepositoryFactory create(
      Provider<NetworkingLinksRepository> repositoryProvider) {
    return new LinksModule_ProvideLinksRepositoryFactory(repositoryProvider);
  }

  /**
   * Static entry callable without a factory instance; the null check runs on every call.
   */
  public static LinksRepository provideLinksRepository(NetworkingLinksRepository repository) {
    return Preconditions.checkNotNull(LinksModule.provideLinksRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
