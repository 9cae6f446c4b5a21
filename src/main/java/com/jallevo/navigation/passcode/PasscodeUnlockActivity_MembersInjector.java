/*
 * Sets the viewModelFactory field of a PasscodeUnlockActivity. injectMembers takes the factory
 * from the stored provider, while the static injectViewModelFactory takes one supplied by the
 * caller.
 */
package com.jallevo.navigation.passcode;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class PasscodeUnlockActivity_MembersInjector implements MembersInjector<PasscodeUnlockActivity> {
  /**
   * The provider is read on each injectMembers call, not once at construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PasscodeUnlockActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PasscodeUnlockActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PasscodeUnlockActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PasscodeUnlockActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PasscodeUnlockActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This assigns the field directly, so the activity's viewModelFactory must be visible from
    // this package. Null is stored unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
