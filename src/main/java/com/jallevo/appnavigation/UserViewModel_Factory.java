/*
 * Creates UserViewModel instances for Dagger from three providers, one for each constructor
 * argument. get() delegates to provideInstance, which resolves the user manager, account manager
 * and status bar notifier at call time and builds a new view model on every call. Each of those
 * view models therefore starts its own account refresh. create only stores the providers, and
 * newUserViewModel skips them and takes instances that are already resolved.
 */
package com.jallevo.appnavigation;

import com.jallevo.account.AccountManager;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public UserViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.userManagerProvider = userManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public UserViewModel get() {
    return provideInstance(userManagerProvider, accountManagerProvider, statusBarNotifierProvider);
  }

  public static UserViewModel provideInstance(Provider<UserManager> userManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    // Providers are resolved in the constructor's parameter order: user manager, then account
    // manager, then notifier.
    return new UserViewModel(userManagerProvider.get(), accountManagerProvider.get(), statusBarNotifierProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new UserViewModel_Factory(userManagerProvider, accountManagerProvider, statusBarNotifierProvider);
  }

  public static UserViewModel newUserViewModel(UserManager userManager,
      AccountManager accountManager, StatusBarNotifier statusBarNotifier) {
    return new UserViewModel(userManager, accountManager, statusBarNotifier);
  }
}
