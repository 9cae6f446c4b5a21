package com.jallevo.shares.actions.changepermission;

import com.jallevo.shares.ShareOperationsManager;

import unnamed.a32;
import unnamed.dz4;

/**
 * Builds ChangeSharePermissionsActionPresenter with a ShareOperationsManager read from its
 * provider at get() time.
 */
public final class ChangeSharePermissionsActionPresenter_Factory implements a32<ChangeSharePermissionsActionPresenter> {
   private final dz4<ShareOperationsManager> shareOperationsManagerProvider;

   public ChangeSharePermissionsActionPresenter_Factory(dz4<ShareOperationsManager> shareOperationsManagerProvider) {
      this.shareOperationsManagerProvider = shareOperationsManagerProvider;
   }

   public static ChangeSharePermissionsActionPresenter_Factory create(dz4<ShareOperationsManager> shareOperationsManagerProvider) {
      return new ChangeSharePermissionsActionPresenter_Factory(shareOperationsManagerProvider);
   }

   public static ChangeSharePermissionsActionPresenter newInstance(ShareOperationsManager shareOperationsManager) {
      return new ChangeSharePermissionsActionPresenter(shareOperationsManager);
   }

   /**
    * Every call creates a new presenter, each with whatever manager the provider returns at that
    * moment.
    */
   public ChangeSharePermissionsActionPresenter get() {
      return newInstance(this.shareOperationsManagerProvider.get());
   }
}
