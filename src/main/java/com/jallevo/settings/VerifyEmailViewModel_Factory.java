/*
 * Dagger factory for VerifyEmailViewModel. It resolves the UserManager from its Provider and
 * builds a new view model on each request.
 */
package com.jallevo.settings;

import com.jallevo.user.UserManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<UserManager> userManagerProvider;

  public VerifyEmailViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // Nothing is cached here, so every get() returns a separate view model instance.
    return newInstance(userManagerProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(Provider<UserManager> userManagerProvider) {
    return new VerifyEmailViewModel_Factory(userManagerProvider);
  }

  public static VerifyEmailViewModel newInstance(UserManager userManager) {
    return new VerifyEmailViewModel(userManager);
  }
}
