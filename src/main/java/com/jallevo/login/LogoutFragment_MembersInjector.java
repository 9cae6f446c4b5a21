package com.jallevo.login;

import unnamed.MembersInjector;
import unnamed.Provider;
import unnamed.ViewModelHost;

public final class LogoutFragment_MembersInjector implements MembersInjector<LogoutFragment> {
  private final Provider<ViewModelHost.Factory> viewModelFactoryProvider;

  public LogoutFragment_MembersInjector(Provider<ViewModelHost.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LogoutFragment> create(
      Provider<ViewModelHost.Factory> viewModelFactoryProvider) {
    return new LogoutFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * A factory is taken from the provider on each injection, not cached here.
   */
  public void injectMembers(LogoutFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay visible to this package.
   */
  public static void injectViewModelFactory(LogoutFragment instance,
      ViewModelHost.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
