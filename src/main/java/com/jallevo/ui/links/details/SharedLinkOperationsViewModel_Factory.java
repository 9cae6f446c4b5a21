package com.jallevo.ui.links.details;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() asks the provider on every call, so each call builds a new SharedLinkOperationsViewModel
 * with the LinksManager the provider gives at that moment.
 */
public final class SharedLinkOperationsViewModel_Factory implements Factory<SharedLinkOperationsViewModel> {
  private final Provider<LinksManager> linksManagerProvider;

  private SharedLinkOperationsViewModel_Factory(Provider<LinksManager> linksManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public SharedLinkOperationsViewModel get() {
    return newInstance(linksManagerProvider.get());
  }

  public static SharedLinkOperationsViewModel_Factory create(
      Provider<LinksManager> linksManagerProvider) {
    return new SharedLinkOperationsViewModel_Factory(linksManagerProvider);
  }

  /**
   * Builds the view model from an already resolved LinksManager, bypassing the provider.
   */
  public static SharedLinkOperationsViewModel newInstance(LinksManager linksManager) {
    return new SharedLinkOperationsViewModel(linksManager);
  }
}
