/*
 * Injects a ViewModelProvider.Factory into a CryptoHintFragment, taking one value from the
 * provider per injectMembers call. injectViewModelFactory assigns a given factory directly.
 */
package com.jallevo.ui.encryption;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CryptoHintFragment_MembersInjector implements MembersInjector<CryptoHintFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CryptoHintFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CryptoHintFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CryptoHintFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CryptoHintFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CryptoHintFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write: the fragment's viewModelFactory must be accessible from this package, and
    // a null value is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
