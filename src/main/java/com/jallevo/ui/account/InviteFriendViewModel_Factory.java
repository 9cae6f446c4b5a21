/*
 * Dagger factory for InviteFriendViewModel. Each get call resolves a UserManager from the provider
 * and passes it to newInstance, producing a fresh view model every time.
 */
package com.jallevo.ui.account;

import com.jallevo.user.UserManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InviteFriendViewModel_Factory implements Factory<InviteFriendViewModel> {
  private final Provider<UserManager> managerProvider;

  @Override
  public InviteFriendViewModel get() {
    return newInstance(managerProvider.get());
  }

  private InviteFriendViewModel_Factory(Provider<UserManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static InviteFriendViewModel_Factory create(Provider<UserManager> managerProvider) {
    return new InviteFriendViewModel_Factory(managerProvider);
  }

  public static InviteFriendViewModel newInstance(UserManager manager) {
    return new InviteFriendViewModel(manager);
  }
}
