/*
 * Dagger members injector that sets an AccountSpacePreference's viewModelFactory field from one
 * provider. The static injectViewModelFactory does the assignment, and injectMembers feeds it a
 * value taken from the provider.
 */
package com.jallevo.settings;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class AccountSpacePreference_MembersInjector implements MembersInjector<AccountSpacePreference> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccountSpacePreference_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountSpacePreference> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccountSpacePreference_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(AccountSpacePreference instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AccountSpacePreference instance) {
    // The provider is asked again on every injection, never cached here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
