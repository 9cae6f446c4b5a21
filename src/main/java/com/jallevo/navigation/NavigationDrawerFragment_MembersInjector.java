/*
 * Fills NavigationDrawerFragment's viewModelFactory field. injectMembers pulls a value from the
 * held Provider on every call and passes it to the static injectViewModelFactory. That static
 * method can also be called directly when a factory is already at hand.
 */
package com.jallevo.navigation;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class NavigationDrawerFragment_MembersInjector implements MembersInjector<NavigationDrawerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NavigationDrawerFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NavigationDrawerFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NavigationDrawerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NavigationDrawerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so the field must be visible from this package, and a null
    // factory is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
