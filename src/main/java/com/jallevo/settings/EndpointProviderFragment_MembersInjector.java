/*
 * Injects a ViewModelProvider.Factory into an EndpointProviderFragment's package-visible field.
 * injectMembers resolves the factory with get() at injection time, and the fragment needs it later
 * in onCreate to obtain its view model. create() and the constructor only capture the provider;
 * injectViewModelFactory sets the field on its own.
 */
package com.jallevo.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndpointProviderFragment_MembersInjector
    implements MembersInjector<EndpointProviderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EndpointProviderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EndpointProviderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EndpointProviderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EndpointProviderFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      EndpointProviderFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
