/*
 * Fills the two injectable fields of AuthenticatedActivityLifecycleCallback from Dagger providers.
 * On every call, injectMembers asks each provider for a value, the state provider first and then
 * the account manager, and writes each value straight into its public field. The static inject
 * methods make the same assignment for a value obtained elsewhere.
 */
package com.jallevo.account;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthenticatedActivityLifecycleCallback_MembersInjector implements MembersInjector<AuthenticatedActivityLifecycleCallback> {
  private final Provider<AccountStateProvider> stateProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AuthenticatedActivityLifecycleCallback_MembersInjector(
      Provider<AccountStateProvider> stateProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.stateProvider = stateProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Providers are stored, not resolved, so nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<AuthenticatedActivityLifecycleCallback> create(
      Provider<AccountStateProvider> stateProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AuthenticatedActivityLifecycleCallback_MembersInjector(stateProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(AuthenticatedActivityLifecycleCallback instance) {
    injectStateProvider(instance, stateProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectStateProvider(AuthenticatedActivityLifecycleCallback instance,
      AccountStateProvider stateProvider) {
    instance.stateProvider = stateProvider;
  }

  public static void injectAccountManager(AuthenticatedActivityLifecycleCallback instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
