/*
 * Dagger factory for DefaultPCloudUserManager that holds one Provider per constructor argument.
 * get() asks each provider for a value and passes the results to newInstance, which calls the
 * constructor. create() is a static wrapper around the constructor that a generated component can
 * call.
 */
package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.PCloudAccountManager;
import com.jallevo.utils.CompositeDisposable;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultPCloudUserManager_Factory implements Factory<DefaultPCloudUserManager> {
  private final Provider<PCloudAccountManager> accountManagerProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This provider and the next one both supply Set<Runnable> and are told apart only by position,
   * so their order in the constructor, create and get must match.
   */
  private final Provider<Set<Runnable>> setupActionsProvider;

  private final Provider<Set<Runnable>> userSessionActionsProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public DefaultPCloudUserManager_Factory(Provider<PCloudAccountManager> accountManagerProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Set<Runnable>> setupActionsProvider,
      Provider<Set<Runnable>> userSessionActionsProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.setupActionsProvider = setupActionsProvider;
    this.userSessionActionsProvider = userSessionActionsProvider;
    this.disposableProvider = disposableProvider;
  }

  public static DefaultPCloudUserManager_Factory create(Provider<PCloudAccountManager> accountManagerProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Set<Runnable>> setupActionsProvider,
      Provider<Set<Runnable>> userSessionActionsProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new DefaultPCloudUserManager_Factory(accountManagerProvider, accountEntryProvider, userRepositoryProvider, setupActionsProvider, userSessionActionsProvider, disposableProvider);
  }

  /**
   * The argument order follows the manager's constructor: setupActions fills its login-actions
   * parameter and userSessionActions fills its session-start parameter.
   */
  public static DefaultPCloudUserManager newInstance(PCloudAccountManager accountManager,
      AccountEntry account, UserRepository userRepository, Set<Runnable> setupActions,
      Set<Runnable> userSessionActions, CompositeDisposable disposable) {
    return new DefaultPCloudUserManager(accountManager, account, userRepository, setupActions, userSessionActions, disposable);
  }

  @Override
  public DefaultPCloudUserManager get() {
    // Nothing is cached here, so every call builds a new manager from fresh provider values. Any
    // one-per-user-scope sharing has to come from whatever wraps this factory.
    return newInstance(accountManagerProvider.get(), accountEntryProvider.get(), userRepositoryProvider.get(), setupActionsProvider.get(), userSessionActionsProvider.get(), disposableProvider.get());
  }
}
