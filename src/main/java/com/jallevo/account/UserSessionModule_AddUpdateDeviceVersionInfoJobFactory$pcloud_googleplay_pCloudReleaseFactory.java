/*
 * Supplies the JobFactory that UserSessionModule builds from an AccountManager and the current
 * AccountEntry. Each get() takes fresh values from both providers, then hands them with the module
 * to the static method, so no result is cached here.
 */
package com.jallevo.account;

import com.jallevo.sync.JobFactory;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserSessionModule_AddUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseFactory implements Factory<JobFactory> {
  /**
   * Module instance whose method actually builds the JobFactory.
   */
  private final UserSessionModule module;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Source of the current user's AccountEntry, read again on each get().
   */
  private final Provider<AccountEntry> currentUserProvider;

  private UserSessionModule_AddUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module, Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> currentUserProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public JobFactory get() {
    // Both providers are queried, account manager first, before the module method is called.
    return UserSessionModule_AddUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseFactory.addUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudRelease(module, accountManagerProvider.get(), currentUserProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get().
   */
  public static UserSessionModule_AddUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module, Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> currentUserProvider) {
    return new UserSessionModule_AddUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudReleaseFactory(module, accountManagerProvider, currentUserProvider);
  }

  /**
   * Static form of get(), usable without creating a factory instance. The module's return value is
   * passed through Preconditions.checkNotNullFromProvides before it is returned, exactly as get() does.
   */
  public static JobFactory addUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudRelease(
      UserSessionModule instance, AccountManager accountManager, AccountEntry currentUser) {
    return Preconditions.checkNotNullFromProvides(instance.addUpdateDeviceVersionInfoJobFactory$pcloud_googleplay_pCloudRelease(accountManager, currentUser));
  }
}
