/*
 * Dagger members injector that sets an InviteFriendDialogPreference's userProvider and
 * viewModelFactory fields. injectMembers takes one value from each provider per call, the user
 * manager first, and assigns each through its static inject method.
 */
package com.jallevo.settings;

import com.jallevo.user.UserManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class InviteFriendDialogPreference_MembersInjector implements MembersInjector<InviteFriendDialogPreference> {
  private final Provider<UserManager> userProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InviteFriendDialogPreference_MembersInjector(Provider<UserManager> userProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.userProvider = userProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InviteFriendDialogPreference> create(
      Provider<UserManager> userProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InviteFriendDialogPreference_MembersInjector(userProvider, viewModelFactoryProvider);
  }

  public static void injectUserProvider(InviteFriendDialogPreference instance,
      UserManager userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectViewModelFactory(InviteFriendDialogPreference instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(InviteFriendDialogPreference instance) {
    // Fresh get() calls on both providers each time; the fields are overwritten even if already
    // set.
    injectUserProvider(instance, userProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
