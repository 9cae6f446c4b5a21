/*
 * Fills the two injected fields of a CryptoTutorialFragment from providers given at construction.
 * injectMembers fetches a ScreenFlags, then a ViewModelProvider.Factory, and hands each to a
 * static setter. Callers can also use those setters to inject one field with a value of their own.
 * The setters assign the fields directly, so the fields must stay visible to this package.
 */
package com.jallevo.crypto.ui;

import com.jallevo.settings.ScreenFlags;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class CryptoTutorialFragment_MembersInjector implements MembersInjector<CryptoTutorialFragment> {
  private final Provider<ScreenFlags> screenFlagsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CryptoTutorialFragment_MembersInjector(Provider<ScreenFlags> screenFlagsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.screenFlagsProvider = screenFlagsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CryptoTutorialFragment> create(
      Provider<ScreenFlags> screenFlagsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CryptoTutorialFragment_MembersInjector(screenFlagsProvider, viewModelFactoryProvider);
  }

  public static void injectScreenFlags(CryptoTutorialFragment instance,
      ScreenFlags screenFlags) {
    instance.screenFlags = screenFlags;
  }

  public static void injectViewModelFactory(CryptoTutorialFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Calls get() on both providers on every call. Whether fragments share the same flags or factory
   * instance therefore depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(CryptoTutorialFragment instance) {
    injectScreenFlags(instance, screenFlagsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
