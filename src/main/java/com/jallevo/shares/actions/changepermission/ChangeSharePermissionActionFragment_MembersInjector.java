/*
 * Hands ChangeSharePermissionActionFragment its presenter provider for Dagger: injectMembers
 * stores the provider itself through injectPresenterProvider, which writes the public
 * presenterProvider field.
 */
package com.jallevo.shares.actions.changepermission;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ChangeSharePermissionActionFragment_MembersInjector implements MembersInjector<ChangeSharePermissionActionFragment> {
   private final Provider<ChangeSharePermissionsActionPresenter> presenterProvider;

   public ChangeSharePermissionActionFragment_MembersInjector(Provider<ChangeSharePermissionsActionPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<ChangeSharePermissionActionFragment> create(Provider<ChangeSharePermissionsActionPresenter> presenterProvider) {
      return new ChangeSharePermissionActionFragment_MembersInjector(presenterProvider);
   }

   public static void injectPresenterProvider(ChangeSharePermissionActionFragment instance, Provider<ChangeSharePermissionsActionPresenter> presenterProvider) {
      instance.presenterProvider = presenterProvider;
   }

   public void injectMembers(ChangeSharePermissionActionFragment instance) {
      // Unlike SharesActivity_MembersInjector, no get() happens here; a presenter is only obtained
      // when the fragment's createPresenter calls the provider, so injection must come before
      // that.
      injectPresenterProvider(instance, this.presenterProvider);
   }
}
