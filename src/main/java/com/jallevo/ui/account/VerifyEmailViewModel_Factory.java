package com.jallevo.ui.account;

import com.jallevo.user.UserManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates VerifyEmailViewModel instances, resolving the UserManager from its provider on each
 * get().
 */
public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private VerifyEmailViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    return newInstance(userManagerProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(Provider<UserManager> userManagerProvider) {
    return new VerifyEmailViewModel_Factory(userManagerProvider);
  }

  /**
   * Exposed statically so a caller that already has a UserManager can build the view model
   * directly.
   */
  public static VerifyEmailViewModel newInstance(UserManager userManager) {
    return new VerifyEmailViewModel(userManager);
  }
}
