/*
 * Dagger Factory for the LinksRepository binding. get resolves the networking repository and then
 * the CompositeDisposable, and hands both to LinksModule.provideLinksRepository$operations. A null
 * result from the module is rejected with a NullPointerException by
 * Preconditions.checkNotNullFromProvides. create only stores the two providers; nothing is
 * resolved until get is called.
 */
package com.jallevo.links.model;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LinksModule_ProvideLinksRepository$operationsFactory implements Factory<LinksRepository> {
  private final Provider<NetworkingLinksRepository> repositoryProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private LinksModule_ProvideLinksRepository$operationsFactory(
      Provider<NetworkingLinksRepository> repositoryProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repositoryProvider = repositoryProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LinksRepository get() {
    return provideLinksRepository$operations(repositoryProvider.get(), disposableProvider.get());
  }

  public static LinksModule_ProvideLinksRepository$operationsFactory create(
      Provider<NetworkingLinksRepository> repositoryProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LinksModule_ProvideLinksRepository$operationsFactory(repositoryProvider, disposableProvider);
  }

  /**
   * Static, so callers holding already resolved values can apply the module binding without
   * providers; the same null check applies.
   */
  public static LinksRepository provideLinksRepository$operations(
      NetworkingLinksRepository repository, CompositeDisposable disposable) {
    return Preconditions.checkNotNullFromProvides(LinksModule.INSTANCE.provideLinksRepository$operations(repository, disposable));
  }
}
