package com.jallevo.account;

import unnamed.llc;
import unnamed.nt9;

/**
 * Sets the two public fields of UserSessionLifecycleCallback. The callback reads stateProvider
 * from its lifecycle methods, so these fields must be set before it handles any matching activity.
 */
public final class UserSessionLifecycleCallback_MembersInjector implements nt9<UserSessionLifecycleCallback> {
  private final llc<AccountStateProvider> stateProvider;

  private final llc<AccountManager> accountManagerProvider;

  private UserSessionLifecycleCallback_MembersInjector(
      llc<AccountStateProvider> stateProvider, llc<AccountManager> accountManagerProvider) {
    this.stateProvider = stateProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static nt9<UserSessionLifecycleCallback> create(
      llc<AccountStateProvider> stateProvider,
      llc<AccountManager> accountManagerProvider) {
    return new UserSessionLifecycleCallback_MembersInjector(stateProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(final UserSessionLifecycleCallback instance) {
    // The two fields are set independently of each other. Each call takes the current values from
    // both providers and overwrites what was set before.
    injectStateProvider(instance, stateProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectStateProvider(UserSessionLifecycleCallback instance,
      AccountStateProvider stateProvider) {
    instance.stateProvider = stateProvider;
  }

  public static void injectAccountManager(UserSessionLifecycleCallback instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
