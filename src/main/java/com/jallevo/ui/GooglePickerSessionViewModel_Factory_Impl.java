/*
 * Implements the view model's assisted Factory interface by forwarding create to a
 * GooglePickerSessionViewModel_Factory. It also exposes static methods that wrap a new instance of
 * itself in a Provider.
 */
package com.jallevo.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class GooglePickerSessionViewModel_Factory_Impl implements GooglePickerSessionViewModel.Factory {
  private final GooglePickerSessionViewModel_Factory delegateFactory;

  public GooglePickerSessionViewModel_Factory_Impl(GooglePickerSessionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GooglePickerSessionViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * createFactoryProvider and create do the same thing: each wraps a fresh instance in an
   * InstanceFactory, a Provider that always returns that one instance.
   */
  public static Provider<GooglePickerSessionViewModel.Factory> createFactoryProvider(
      GooglePickerSessionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GooglePickerSessionViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<GooglePickerSessionViewModel.Factory> create(
      GooglePickerSessionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GooglePickerSessionViewModel_Factory_Impl(delegateFactory));
  }
}
