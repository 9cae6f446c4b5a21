package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.PCloudAccountManager;
import com.jallevo.utils.CompositeDisposable;

import java.util.Set;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Creates a new DefaultPCloudUserManager on every get(); any single-instance scoping is applied by
 * whoever holds this factory.
 */
public final class DefaultPCloudUserManager_Factory implements gv3<DefaultPCloudUserManager> {
  private final mv3<PCloudAccountManager> accountManagerProvider;

  private final mv3<AccountEntry> accountEntryProvider;

  private final mv3<UserRepository> userRepositoryProvider;

  /**
   * The two Set<Runnable> providers share a type, so only their position tells them apart: the
   * fourth argument is the login actions, the fifth is the session-start actions.
   */
  private final mv3<Set<Runnable>> setupActionsProvider;

  private final mv3<Set<Runnable>> userSessionActionsProvider;

  private final mv3<CompositeDisposable> disposableProvider;

  public DefaultPCloudUserManager_Factory(mv3<PCloudAccountManager> accountManagerProvider,
      mv3<AccountEntry> accountEntryProvider,
      mv3<UserRepository> userRepositoryProvider,
      mv3<Set<Runnable>> setupActionsProvider,
      mv3<Set<Runnable>> userSessionActionsProvider,
      mv3<CompositeDisposable> disposableProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.setupActionsProvider = setupActionsProvider;
    this.userSessionActionsProvider = userSessionActionsProvider;
    this.disposableProvider = disposableProvider;
  }

  public static DefaultPCloudUserManager_Factory create(mv3<PCloudAccountManager> accountManagerProvider,
      mv3<AccountEntry> accountEntryProvider,
      mv3<UserRepository> userRepositoryProvider,
      mv3<Set<Runnable>> setupActionsProvider,
      mv3<Set<Runnable>> userSessionActionsProvider,
      mv3<CompositeDisposable> disposableProvider) {
    return new DefaultPCloudUserManager_Factory(accountManagerProvider, accountEntryProvider, userRepositoryProvider, setupActionsProvider, userSessionActionsProvider, disposableProvider);
  }

  /**
   * Builds directly from ready values without going through any provider.
   */
  public static DefaultPCloudUserManager newInstance(PCloudAccountManager accountManager,
      AccountEntry account, UserRepository userRepository, Set<Runnable> setupActions,
      Set<Runnable> userSessionActions, CompositeDisposable disposable) {
    return new DefaultPCloudUserManager(accountManager, account, userRepository, setupActions, userSessionActions, disposable);
  }

  @Override
  public DefaultPCloudUserManager get() {
    // Queries every provider on each call, in constructor parameter order.
    return newInstance(accountManagerProvider.get(), accountEntryProvider.get(), userRepositoryProvider.get(), setupActionsProvider.get(), userSessionActionsProvider.get(), disposableProvider.get());
  }
}
