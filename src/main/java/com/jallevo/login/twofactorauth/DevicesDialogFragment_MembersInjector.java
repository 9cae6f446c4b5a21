/*
 * Dagger members injector for DevicesDialogFragment. injectMembers takes a
 * ViewModelProvider.Factory from the provider and writes it straight into the fragment's public
 * viewModelFactory field. It must run before the fragment first reads its view model, or the
 * getter throws.
 */
package com.jallevo.login.twofactorauth;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesDialogFragment_MembersInjector implements MembersInjector<DevicesDialogFragment> {
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;       
    
	  public DevicesDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
	    this.viewModelFactoryProvider = viewModelFactoryProvider;
	  }

	  public static MembersInjector<DevicesDialogFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
	    return new DevicesDialogFragment_MembersInjector(viewModelFactoryProvider);
	  }

	  public static void injectViewModelFactory(
	      DevicesDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
	    instance.viewModelFactory = viewModelFactory;
	  }

	  @Override
	  public void injectMembers(DevicesDialogFragment instance) {
	    // Calls get() on the provider once for each injected instance; whether that returns a new
	    // factory depends on how the provider is bound.
	    injectViewModelFactory(instance, viewModelFactoryProvider.get());
	  }
}
