/*
 * Injects ServiceLocationFragment by resolving a ViewModelProvider.Factory from its provider and
 * writing it into the fragment's public viewModelFactory field. Unlike the reset-password
 * injector, this one stores the factory itself rather than a Provider, so each injectMembers call
 * gets whatever instance the provider returns then.
 */
package com.jallevo.login;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class ServiceLocationFragment_MembersInjector implements MembersInjector<ServiceLocationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ServiceLocationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServiceLocationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ServiceLocationFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ServiceLocationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ServiceLocationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
