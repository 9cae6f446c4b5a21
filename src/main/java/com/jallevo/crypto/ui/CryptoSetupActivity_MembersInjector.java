/*
 * Supplies CryptoSetupActivity's viewModelFactory field from a Provider. create wraps the
 * provider, injectMembers pulls one factory from it, and the static injectViewModelFactory assigns
 * a given factory to the field directly.
 */
package com.jallevo.crypto.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CryptoSetupActivity_MembersInjector
    implements MembersInjector<CryptoSetupActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CryptoSetupActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CryptoSetupActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CryptoSetupActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CryptoSetupActivity instance) {
    // get is called on every injection rather than once, so each activity instance receives the
    // provider's current result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CryptoSetupActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
