/*
 * Dagger provider binding LinksManager to DefaultLinksManager. get() takes an instance from the
 * DefaultLinksManager provider and hands it to LinksModule.provideLinksManager. It fails with a
 * NullPointerException if that method returns null.
 */
package com.jallevo.links.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinksModule_ProvideLinksManagerFactory implements Factory<LinksManager> {
  private final Provider<DefaultLinksManager> managerProvider;

  public LinksModule_ProvideLinksManagerFactory(Provider<DefaultLinksManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public LinksManager get() {
    return provideLinksManager(managerProvider.get());
  }

  public static LinksModule_ProvideLinksManagerFactory create(
      Provider<DefaultLinksManager> managerProvider) {
    return new LinksModule_ProvideLinksManagerFactory(managerProvider);
  }

  /**
   * Accepts Object and casts it to DefaultLinksManager, so an argument of any other type throws
   * ClassCastException before the module method runs.
   */
  public static LinksManager provideLinksManager(Object manager) {
    return Preconditions.checkNotNull(LinksModule.provideLinksManager((DefaultLinksManager) manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
