/*
 * Injects a ViewModelProvider.Factory into the viewModelFactory field of a
 * TwoFactorTroubleshootingFragment. create and the constructor only store the provider.
 * injectMembers asks the provider for a factory and passes it to the static
 * injectViewModelFactory, which can also be called directly with a factory already in hand.
 */
package com.jallevo.login.twofactorauth;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class TwoFactorTroubleshootingFragment_MembersInjector implements MembersInjector<TwoFactorTroubleshootingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TwoFactorTroubleshootingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TwoFactorTroubleshootingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TwoFactorTroubleshootingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TwoFactorTroubleshootingFragment instance) {
    // A new get() is made on every injection, so whether fragments share one factory depends only
    // on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TwoFactorTroubleshootingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so it must stay visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
