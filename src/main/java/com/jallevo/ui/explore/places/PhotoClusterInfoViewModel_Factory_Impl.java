/*
 * Adapts PhotoClusterInfoViewModel_Factory to the PhotoClusterInfoViewModel.Factory interface:
 * create(SavedStateHandle) forwards to the delegate's get. The static methods wrap a new adapter
 * in an InstanceFactory provider so the interface can be injected.
 */
package com.jallevo.ui.explore.places;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class PhotoClusterInfoViewModel_Factory_Impl implements PhotoClusterInfoViewModel.Factory {
  private final PhotoClusterInfoViewModel_Factory delegateFactory;

  public PhotoClusterInfoViewModel_Factory_Impl(PhotoClusterInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhotoClusterInfoViewModel create(SavedStateHandle savedStateHandle) {
    // The handle passes straight through; the repository comes from the delegate's provider at
    // this call.
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * create and createFactoryProvider build the same wrapper through InstanceFactory.create. They differ only in
   * their declared return type.
   */
  public static Provider<PhotoClusterInfoViewModel.Factory> create(
      PhotoClusterInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhotoClusterInfoViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<PhotoClusterInfoViewModel.Factory> createFactoryProvider(
      PhotoClusterInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhotoClusterInfoViewModel_Factory_Impl(delegateFactory));
  }
}
