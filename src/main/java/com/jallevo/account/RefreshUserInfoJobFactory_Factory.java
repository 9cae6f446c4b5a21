package com.jallevo.account;

import unnamed.gv3;
import unnamed.mv3;

/**
 * currentUserProvider is read once per get(), so each RefreshUserInfoJobFactory keeps the account
 * that was current when it was built.
 */
public final class RefreshUserInfoJobFactory_Factory implements gv3<RefreshUserInfoJobFactory> {
  private final mv3<AccountManager> accountManagerProvider;

  private final mv3<AccountEntry> currentUserProvider;

  public RefreshUserInfoJobFactory_Factory(mv3<AccountManager> accountManagerProvider,
      mv3<AccountEntry> currentUserProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static RefreshUserInfoJobFactory_Factory create(
      mv3<AccountManager> accountManagerProvider,
      mv3<AccountEntry> currentUserProvider) {
    return new RefreshUserInfoJobFactory_Factory(accountManagerProvider, currentUserProvider);
  }

  public static RefreshUserInfoJobFactory newInstance(AccountManager accountManager,
      AccountEntry currentUser) {
    return new RefreshUserInfoJobFactory(accountManager, currentUser);
  }

  @Override
  public RefreshUserInfoJobFactory get() {
    return newInstance(accountManagerProvider.get(), currentUserProvider.get());
  }
}
