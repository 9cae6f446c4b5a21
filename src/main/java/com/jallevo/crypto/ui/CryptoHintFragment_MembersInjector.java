/*
 * Gives a CryptoHintFragment its ViewModelProvider.Factory by writing the fragment's
 * viewModelFactory field. create wraps a Provider. Each injectMembers call asks that Provider for
 * a factory and passes it to the static injectViewModelFactory, which does the actual field write.
 */
package com.jallevo.crypto.ui;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CryptoHintFragment_MembersInjector implements MembersInjector<CryptoHintFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CryptoHintFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CryptoHintFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CryptoHintFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CryptoHintFragment instance) {
    // The Provider is asked again on every injection, so whether two fragments share one factory
    // depends on how that Provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CryptoHintFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
