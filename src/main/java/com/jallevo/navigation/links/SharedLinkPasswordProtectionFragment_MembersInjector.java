/*
 * Sets the viewModelFactory field of a SharedLinkPasswordProtectionFragment. injectMembers reads
 * the factory from the stored provider. The static injectViewModelFactory instead takes a factory
 * the caller already has.
 */
package com.jallevo.navigation.links;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class SharedLinkPasswordProtectionFragment_MembersInjector implements MembersInjector<SharedLinkPasswordProtectionFragment> {
  /**
   * The provider is read again on each injectMembers call, so each injection gets whatever the
   * provider returns at that moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SharedLinkPasswordProtectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SharedLinkPasswordProtectionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SharedLinkPasswordProtectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SharedLinkPasswordProtectionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SharedLinkPasswordProtectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This assigns the field directly, so the fragment's viewModelFactory field must be visible
    // from this package. A null argument is stored unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
