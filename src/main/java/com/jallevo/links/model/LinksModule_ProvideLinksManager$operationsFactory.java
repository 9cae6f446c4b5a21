/*
 * Dagger Factory for the LinksManager binding. get resolves a DefaultLinksManager from its
 * provider and passes it to LinksModule.provideLinksManager$operations.
 * Preconditions.checkNotNullFromProvides rejects a null result with a NullPointerException. The
 * factory keeps no instance itself, so what get returns depends on managerProvider.
 */
package com.jallevo.links.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LinksModule_ProvideLinksManager$operationsFactory implements Factory<LinksManager> {
  private final Provider<DefaultLinksManager> managerProvider;

  private LinksModule_ProvideLinksManager$operationsFactory(
      Provider<DefaultLinksManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public LinksManager get() {
    return provideLinksManager$operations(managerProvider.get());
  }

  public static LinksModule_ProvideLinksManager$operationsFactory create(
      Provider<DefaultLinksManager> managerProvider) {
    return new LinksModule_ProvideLinksManager$operationsFactory(managerProvider);
  }

  public static LinksManager provideLinksManager$operations(DefaultLinksManager manager) {
    return Preconditions.checkNotNullFromProvides(LinksModule.INSTANCE.provideLinksManager$operations(manager));
  }
}
