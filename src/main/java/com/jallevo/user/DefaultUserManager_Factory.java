package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountManager;
import com.jallevo.utils.Disposable;

import java.util.Set;

import unnamed.llc;
import unnamed.pi5;

/**
 * Nothing is cached in this class. Every get() constructs a new DefaultUserManager.
 */
public final class DefaultUserManager_Factory implements pi5<DefaultUserManager> {
  private final llc<AccountManager> accountManagerProvider;

  private final llc<AccountEntry> accountEntryProvider;

  private final llc<UserRepository> userRepositoryProvider;

  private final llc<Set<Runnable>> setupActionsProvider;

  private final llc<Set<Runnable>> userSessionActionsProvider;

  private final llc<Disposable> userScopeDisposableProvider;

  /**
   * Private, so instances come only from create().
   */
  private DefaultUserManager_Factory(llc<AccountManager> accountManagerProvider,
      llc<AccountEntry> accountEntryProvider, llc<UserRepository> userRepositoryProvider,
      llc<Set<Runnable>> setupActionsProvider,
      llc<Set<Runnable>> userSessionActionsProvider,
      llc<Disposable> userScopeDisposableProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.setupActionsProvider = setupActionsProvider;
    this.userSessionActionsProvider = userSessionActionsProvider;
    this.userScopeDisposableProvider = userScopeDisposableProvider;
  }

  @Override
  public DefaultUserManager get() {
    // Every provider is asked for its value again on each call. Arguments are passed by position,
    // and setupActions and userSessionActions are both Set<Runnable>, so swapping them would still
    // compile but give the manager the wrong action set.
    return newInstance(accountManagerProvider.get(), accountEntryProvider.get(), userRepositoryProvider.get(), setupActionsProvider.get(), userSessionActionsProvider.get(), userScopeDisposableProvider.get());
  }

  public static DefaultUserManager_Factory create(
      llc<AccountManager> accountManagerProvider,
      llc<AccountEntry> accountEntryProvider,
      llc<UserRepository> userRepositoryProvider,
      llc<Set<Runnable>> setupActionsProvider,
      llc<Set<Runnable>> userSessionActionsProvider,
      llc<Disposable> userScopeDisposableProvider) {
    return new DefaultUserManager_Factory(accountManagerProvider, accountEntryProvider, userRepositoryProvider, setupActionsProvider, userSessionActionsProvider, userScopeDisposableProvider);
  }

  public static DefaultUserManager newInstance(AccountManager accountManager,
      AccountEntry accountEntry, UserRepository userRepository, Set<Runnable> setupActions,
      Set<Runnable> userSessionActions, Disposable userScopeDisposable) {
    return new DefaultUserManager(accountManager, accountEntry, userRepository, setupActions, userSessionActions, userScopeDisposable);
  }
}
