/*
 * Dagger factory for ChangeSharePermissionsActionPresenter, whose only dependency is
 * ShareOperationsManager; create wraps the provider, and get passes the provider's current value
 * to newInstance.
 */
package com.jallevo.shares.actions.changepermission;

import com.jallevo.shares.ShareOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeSharePermissionsActionPresenter_Factory implements Factory<ChangeSharePermissionsActionPresenter> {
   private final Provider<ShareOperationsManager> shareOperationsManagerProvider;

   public ChangeSharePermissionsActionPresenter_Factory(Provider<ShareOperationsManager> shareOperationsManagerProvider) {
      this.shareOperationsManagerProvider = shareOperationsManagerProvider;
   }

   public static ChangeSharePermissionsActionPresenter_Factory create(Provider<ShareOperationsManager> shareOperationsManagerProvider) {
      return new ChangeSharePermissionsActionPresenter_Factory(shareOperationsManagerProvider);
   }

   public static ChangeSharePermissionsActionPresenter newInstance(ShareOperationsManager shareOperationsManager) {
      return new ChangeSharePermissionsActionPresenter(shareOperationsManager);
   }

   /**
    * Every call constructs a new presenter, so the fragment's createPresenter receives a fresh one
    * per call unless the binding adds a scope.
    */
   public ChangeSharePermissionsActionPresenter get() {
      return newInstance(this.shareOperationsManagerProvider.get());
   }
}
