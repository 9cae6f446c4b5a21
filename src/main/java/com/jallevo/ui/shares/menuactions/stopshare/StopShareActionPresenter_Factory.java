/*
 * Dagger factory that builds StopShareActionPresenter instances from a ShareOperationsManager
 * provider.
 */
package com.jallevo.ui.shares.menuactions.stopshare;

import com.jallevo.shares.ShareOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StopShareActionPresenter_Factory implements Factory<StopShareActionPresenter> {
  private final Provider<ShareOperationsManager> shareOperationsManagerProvider;

  private StopShareActionPresenter_Factory(
      Provider<ShareOperationsManager> shareOperationsManagerProvider) {
    this.shareOperationsManagerProvider = shareOperationsManagerProvider;
  }

  @Override
  public StopShareActionPresenter get() {
    // Each get() asks the provider again and builds a new presenter. Whether the manager is shared
    // between presenters depends on the provider's binding.
    return newInstance(shareOperationsManagerProvider.get());
  }

  public static StopShareActionPresenter_Factory create(
      Provider<ShareOperationsManager> shareOperationsManagerProvider) {
    return new StopShareActionPresenter_Factory(shareOperationsManagerProvider);
  }

  /**
   * Builds a presenter directly from a manager the caller already has, without going through a
   * provider.
   */
  public static StopShareActionPresenter newInstance(
      ShareOperationsManager shareOperationsManager) {
    return new StopShareActionPresenter(shareOperationsManager);
  }
}
