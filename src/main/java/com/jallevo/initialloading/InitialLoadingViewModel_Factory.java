/*
 * Dagger Factory that builds an InitialLoadingViewModel from the registry provider. get asks the
 * provider each time and passes the result to newInstance, so every call yields a new view model
 * wrapping whatever registry the provider returns.
 */
package com.jallevo.initialloading;

import com.jallevo.utils.StateRegistry;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InitialLoadingViewModel_Factory implements Factory<InitialLoadingViewModel> {
  private final Provider<StateRegistry<Boolean>> stepsRegistryProvider;

  private InitialLoadingViewModel_Factory(Provider<StateRegistry<Boolean>> stepsRegistryProvider) {
    this.stepsRegistryProvider = stepsRegistryProvider;
  }

  @Override
  public InitialLoadingViewModel get() {
    return newInstance(stepsRegistryProvider.get());
  }

  public static InitialLoadingViewModel_Factory create(
      Provider<StateRegistry<Boolean>> stepsRegistryProvider) {
    return new InitialLoadingViewModel_Factory(stepsRegistryProvider);
  }

  /**
   * No null check is done here because the view model constructor itself rejects a null registry.
   */
  public static InitialLoadingViewModel newInstance(StateRegistry<Boolean> stepsRegistry) {
    return new InitialLoadingViewModel(stepsRegistry);
  }
}
