/*
 * Sets the viewModelFactory field of a SetUserCryptoPasswordFragment from a Provider of
 * ViewModelProvider.Factory that is held from construction. injectMembers asks the Provider for a
 * factory on each call and hands it to the public static setter, which other code may call
 * directly with a factory it already holds.
 */
package com.jallevo.shares;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class SetUserCryptoPasswordFragment_MembersInjector implements MembersInjector<SetUserCryptoPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SetUserCryptoPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SetUserCryptoPasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SetUserCryptoPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(SetUserCryptoPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The direct field write requires viewModelFactory to stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SetUserCryptoPasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
