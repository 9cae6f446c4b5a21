/*
 * Injects a ViewModelProvider.Factory into a LogoutFragment field: injectMembers takes a factory
 * from the stored provider and passes it to the static injectViewModelFactory, which assigns it.
 */
package com.jallevo.login;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class LogoutFragment_MembersInjector implements MembersInjector<LogoutFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LogoutFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LogoutFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LogoutFragment_MembersInjector(viewModelFactoryProvider);
  }

  public void injectMembers(LogoutFragment instance) {
    // Asks the provider on each injection call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LogoutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package and is not
    // set through a constructor.
    instance.viewModelFactory = viewModelFactory;
  }
}
