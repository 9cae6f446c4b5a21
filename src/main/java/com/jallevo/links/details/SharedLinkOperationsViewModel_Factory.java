/*
 * Dagger factory for SharedLinkOperationsViewModel: get() takes a LinksManager from the held
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.jallevo.links.details;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedLinkOperationsViewModel_Factory implements Factory<SharedLinkOperationsViewModel> {
  private final Provider<LinksManager> linksManagerProvider;

  public SharedLinkOperationsViewModel_Factory(Provider<LinksManager> linksManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public SharedLinkOperationsViewModel get() {
    // A LinksManager is requested on each get(), so every view model built here may receive a
    // different instance, depending on the provider's scope.
    return newInstance(linksManagerProvider.get());
  }

  public static SharedLinkOperationsViewModel_Factory create(
      Provider<LinksManager> linksManagerProvider) {
    return new SharedLinkOperationsViewModel_Factory(linksManagerProvider);
  }

  public static SharedLinkOperationsViewModel newInstance(LinksManager linksManager) {
    return new SharedLinkOperationsViewModel(linksManager);
  }
}
