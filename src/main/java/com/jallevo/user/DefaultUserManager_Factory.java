/*
 * Builds DefaultUserManager instances from six injected providers. create() captures the providers
 * once. Each get() then asks every provider for a value at that moment and passes them, in fixed
 * order, to newInstance(), which calls the constructor. newInstance() can also be called on its
 * own when the six dependencies are already at hand.
 */
package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountManager;
import com.jallevo.utils.Disposable;

import java.util.Set;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DefaultUserManager_Factory implements Factory<DefaultUserManager> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This provider and userSessionActionsProvider have the same type, so only argument position
   * keeps setup actions and user session actions apart. Swapping them in create() or newInstance()
   * would still compile.
   */
  private final Provider<Set<Runnable>> setupActionsProvider;

  private final Provider<Set<Runnable>> userSessionActionsProvider;

  private final Provider<Disposable> userScopeDisposableProvider;

  private DefaultUserManager_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> accountEntryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Set<Runnable>> setupActionsProvider,
      Provider<Set<Runnable>> userSessionActionsProvider,
      Provider<Disposable> userScopeDisposableProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.setupActionsProvider = setupActionsProvider;
    this.userSessionActionsProvider = userSessionActionsProvider;
    this.userScopeDisposableProvider = userScopeDisposableProvider;
  }

  @Override
  public DefaultUserManager get() {
    // Nothing is cached here, so two get() calls construct two managers from whatever the
    // providers return at each call.
    return newInstance(accountManagerProvider.get(), accountEntryProvider.get(), userRepositoryProvider.get(), setupActionsProvider.get(), userSessionActionsProvider.get(), userScopeDisposableProvider.get());
  }

  public static DefaultUserManager_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Set<Runnable>> setupActionsProvider,
      Provider<Set<Runnable>> userSessionActionsProvider,
      Provider<Disposable> userScopeDisposableProvider) {
    return new DefaultUserManager_Factory(accountManagerProvider, accountEntryProvider, userRepositoryProvider, setupActionsProvider, userSessionActionsProvider, userScopeDisposableProvider);
  }

  public static DefaultUserManager newInstance(AccountManager accountManager,
      AccountEntry accountEntry, UserRepository userRepository, Set<Runnable> setupActions,
      Set<Runnable> userSessionActions, Disposable userScopeDisposable) {
    return new DefaultUserManager(accountManager, accountEntry, userRepository, setupActions, userSessionActions, userScopeDisposable);
  }
}
