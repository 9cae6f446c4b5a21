package com.jallevo.shares.actions.changepermission;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Injects the presenter provider rather than a presenter, so the fragment obtains its presenter
 * later, in createPresenter.
 */
public final class ChangeSharePermissionActionFragment_MembersInjector implements ns3<ChangeSharePermissionActionFragment> {
   private final dz4<ChangeSharePermissionsActionPresenter> presenterProvider;

   public ChangeSharePermissionActionFragment_MembersInjector(dz4<ChangeSharePermissionsActionPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static ns3<ChangeSharePermissionActionFragment> create(dz4<ChangeSharePermissionsActionPresenter> presenterProvider) {
      return new ChangeSharePermissionActionFragment_MembersInjector(presenterProvider);
   }

   public static void injectPresenterProvider(ChangeSharePermissionActionFragment instance, dz4<ChangeSharePermissionsActionPresenter> presenterProvider) {
      instance.presenterProvider = presenterProvider;
   }

   public void injectMembers(ChangeSharePermissionActionFragment instance) {
      // The same provider object is handed to every fragment this injector serves.
      injectPresenterProvider(instance, this.presenterProvider);
   }
}
