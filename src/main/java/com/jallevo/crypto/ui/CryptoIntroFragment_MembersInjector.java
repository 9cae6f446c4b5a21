/*
 * Sets the viewModelFactory field of a CryptoIntroFragment by writing it directly, which is why
 * that field is public. injectMembers asks the provider for a factory on each call. The static
 * injectViewModelFactory lets a caller set the field with a factory it already holds.
 */
package com.jallevo.crypto.ui;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class CryptoIntroFragment_MembersInjector implements MembersInjector<CryptoIntroFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CryptoIntroFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CryptoIntroFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CryptoIntroFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CryptoIntroFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CryptoIntroFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
