/*
 * Fills UserSetupActivity's userManager field from a Provider: injectMembers fetches a fresh value
 * on each call and writes it straight into the public field.
 */
package com.jallevo.ui.account;

import com.jallevo.user.UserManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserSetupActivity_MembersInjector implements MembersInjector<UserSetupActivity> {
  private final Provider<UserManager> userManagerProvider;

  private UserSetupActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UserSetupActivity> create(Provider<UserManager> userManagerProvider) {
    return new UserSetupActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(UserSetupActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Exposed statically so other injectors can set the field without building this class.
   */
  public static void injectUserManager(UserSetupActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
