package com.jallevo.shares;

import com.jallevo.links.model.LinksManager;

import unnamed.a32;
import unnamed.dz4;

/**
 * Builds the view model from two providers. The argument order must match the constructor.
 */
public final class InviteToFolderViewModel_Factory implements a32<InviteToFolderViewModel> {
  private final dz4<ShareOperationsManager> sharesOperationsManagerProvider;

  private final dz4<LinksManager> linksManagerProvider;

  public InviteToFolderViewModel_Factory(
      dz4<ShareOperationsManager> sharesOperationsManagerProvider,
      dz4<LinksManager> linksManagerProvider) {
    this.sharesOperationsManagerProvider = sharesOperationsManagerProvider;
    this.linksManagerProvider = linksManagerProvider;
  }

  @Override
  public InviteToFolderViewModel get() {
    // Each call resolves both providers again and returns a new view model.
    return newInstance(sharesOperationsManagerProvider.get(), linksManagerProvider.get());
  }

  public static InviteToFolderViewModel_Factory create(
      dz4<ShareOperationsManager> sharesOperationsManagerProvider,
      dz4<LinksManager> linksManagerProvider) {
    return new InviteToFolderViewModel_Factory(sharesOperationsManagerProvider, linksManagerProvider);
  }

  /**
   * Lets a caller that already holds the two managers build the view model without providers.
   */
  public static InviteToFolderViewModel newInstance(
      ShareOperationsManager sharesOperationsManager, LinksManager linksManager) {
    return new InviteToFolderViewModel(sharesOperationsManager, linksManager);
  }
}
