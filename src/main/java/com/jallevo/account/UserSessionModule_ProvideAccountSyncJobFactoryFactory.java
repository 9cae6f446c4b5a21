/*
 * Supplies the JobFactory that the user session module builds from an AccountManager, resolving
 * the AccountManager through its Provider on each get. Both get and the static proxy reject a null
 * result from the module method with a NullPointerException carrying the message shown, so a
 * module that returns null fails at injection time rather than later.
 */
package com.jallevo.account;

import com.jallevo.sync.JobFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionModule_ProvideAccountSyncJobFactoryFactory
    implements Factory<JobFactory> {
  /**
   * Held because provideAccountSyncJobFactory is an instance method of the module, not a static
   * one.
   */
  private final UserSessionModule module;
  private final Provider<AccountManager> accountManagerProvider;

  public UserSessionModule_ProvideAccountSyncJobFactoryFactory(
      UserSessionModule module, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public JobFactory get() {
    return Preconditions.checkNotNull(
        module.provideAccountSyncJobFactory(accountManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserSessionModule_ProvideAccountSyncJobFactoryFactory create(
      UserSessionModule module, Provider<AccountManager> accountManagerProvider) {
    return new UserSessionModule_ProvideAccountSyncJobFactoryFactory(
        module, accountManagerProvider);
  }

  /** Proxies {@link UserSessionModule#provideAccountSyncJobFactory} */
  public static JobFactory proxyProvideAccountSyncJobFactory(
      UserSessionModule instance, AccountManager accountManager) {
    return Preconditions.checkNotNull(
        instance.provideAccountSyncJobFactory(accountManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
