/*
 * Injects ServiceLocationPickerFragment the same way ServiceLocationFragment is injected:
 * injectMembers asks the provider for a ViewModelProvider.Factory and assigns it to the instance's
 * viewModelFactory field through injectViewModelFactory. The field must be reachable from this
 * package, and each injectMembers call replaces any earlier value.
 */
package com.jallevo.login;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class ServiceLocationPickerFragment_MembersInjector implements MembersInjector<ServiceLocationPickerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ServiceLocationPickerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServiceLocationPickerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ServiceLocationPickerFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ServiceLocationPickerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ServiceLocationPickerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
