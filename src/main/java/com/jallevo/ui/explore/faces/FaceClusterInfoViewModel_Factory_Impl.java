/*
 * Adapts FaceClusterInfoViewModel_Factory to the FaceClusterInfoViewModel.Factory interface, so a
 * caller holding a SavedStateHandle can build the view model through the delegate's get.
 */
package com.jallevo.ui.explore.faces;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class FaceClusterInfoViewModel_Factory_Impl implements FaceClusterInfoViewModel.Factory {
  private final FaceClusterInfoViewModel_Factory delegateFactory;

  public FaceClusterInfoViewModel_Factory_Impl(FaceClusterInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FaceClusterInfoViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<FaceClusterInfoViewModel.Factory> create(
      FaceClusterInfoViewModel_Factory delegateFactory) {
    // Wraps one adapter in a provider that hands back that same adapter on every get;
    // createFactoryProvider below builds the identical wrapping.
    return InstanceFactory.create(new FaceClusterInfoViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<FaceClusterInfoViewModel.Factory> createFactoryProvider(
      FaceClusterInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FaceClusterInfoViewModel_Factory_Impl(delegateFactory));
  }
}
