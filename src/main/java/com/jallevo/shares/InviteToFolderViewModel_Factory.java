/*
 * Dagger factory that builds InviteToFolderViewModel instances from a ShareOperationsManager
 * provider and a LinksManager provider. The get method resolves both providers and delegates to
 * newInstance, which calls the constructor with the two managers in that order; create only wraps
 * the providers.
 */
package com.jallevo.shares;

import com.jallevo.links.model.LinksManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InviteToFolderViewModel_Factory implements Factory<InviteToFolderViewModel> {
  private final Provider<ShareOperationsManager> sharesOperationsManagerProvider;

  private final Provider<LinksManager> linksManagerProvider;

  public InviteToFolderViewModel_Factory(
      Provider<ShareOperationsManager> sharesOperationsManagerProvider,
      Provider<LinksManager> linksManagerProvider) {
    this.sharesOperationsManagerProvider = sharesOperationsManagerProvider;
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public InviteToFolderViewModel get() {
    // Each call resolves both providers again and returns a new view model; whether the managers
    // are shared across calls depends only on the providers' own scoping.
    return newInstance(sharesOperationsManagerProvider.get(), linksManagerProvider.get());
  }

  public static InviteToFolderViewModel_Factory create(
      Provider<ShareOperationsManager> sharesOperationsManagerProvider,
      Provider<LinksManager> linksManagerProvider) {
    return new InviteToFolderViewModel_Factory(sharesOperationsManagerProvider, linksManagerProvider);
  }

  public static InviteToFolderViewModel newInstance(
      ShareOperationsManager sharesOperationsManager, LinksManager linksManager) {
    return new InviteToFolderViewModel(sharesOperationsManager, linksManager);
  }
}
