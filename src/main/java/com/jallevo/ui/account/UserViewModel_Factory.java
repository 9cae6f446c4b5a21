package com.jallevo.ui.account;

import com.jallevo.account.AccountManager;
import com.jallevo.user.UserManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UserViewModel from two held providers. get() hands the providers themselves to the
 * constructor without calling their get(), so the view model receives the UserManager and
 * AccountManager unresolved and resolves them when it chooses.
 */
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private UserViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public UserViewModel get() {
    // Each call returns a new UserViewModel sharing the same two providers.
    return newInstance(userManagerProvider, accountManagerProvider);
  }

  public static UserViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new UserViewModel_Factory(userManagerProvider, accountManagerProvider);
  }

  public static UserViewModel newInstance(Provider<UserManager> userManager,
      Provider<AccountManager> accountManager) {
    return new UserViewModel(userManager, accountManager);
  }
}
