/*
 * Fills a UserSessionLifecycleCallback's public stateProvider and accountManager fields, taking a
 * value from each Provider on every injectMembers call.
 */
package com.jallevo.account;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class UserSessionLifecycleCallback_MembersInjector implements MembersInjector<UserSessionLifecycleCallback> {
  private final Provider<AccountStateProvider> stateProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private UserSessionLifecycleCallback_MembersInjector(
      Provider<AccountStateProvider> stateProvider, Provider<AccountManager> accountManagerProvider) {
    this.stateProvider = stateProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<UserSessionLifecycleCallback> create(
      Provider<AccountStateProvider> stateProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new UserSessionLifecycleCallback_MembersInjector(stateProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(final UserSessionLifecycleCallback instance) {
    // The state provider is assigned before the account manager; both assignments happen on each
    // call, replacing any earlier values.
    injectStateProvider(instance, stateProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Static helpers assign a single field directly, with no injector instance needed.
   */
  public static void injectStateProvider(UserSessionLifecycleCallback instance,
      AccountStateProvider stateProvider) {
    instance.stateProvider = stateProvider;
  }

  public static void injectAccountManager(UserSessionLifecycleCallback instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
