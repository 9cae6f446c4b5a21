/*
 * Builds PhotoClusterInfoViewModel from a PhotoMapRepository provider plus a SavedStateHandle
 * given at call time; get takes that extra argument, which Dagger's no-argument Factory interface
 * could not carry.
 */
package com.jallevo.ui.explore.places;

import androidx.lifecycle.SavedStateHandle;

import com.jallevo.map.PhotoMapRepository;

import javax.inject.Provider;

public final class PhotoClusterInfoViewModel_Factory {
  private final Provider<PhotoMapRepository> controllerProvider;

  private PhotoClusterInfoViewModel_Factory(Provider<PhotoMapRepository> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  /**
   * Asks the provider for a repository on each call, so each view model gets whatever the provider
   * returns at that moment.
   */
  public PhotoClusterInfoViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(controllerProvider.get(), savedStateHandle);
  }

  public static PhotoClusterInfoViewModel_Factory create(
      Provider<PhotoMapRepository> controllerProvider) {
    return new PhotoClusterInfoViewModel_Factory(controllerProvider);
  }

  public static PhotoClusterInfoViewModel newInstance(PhotoMapRepository controller,
      SavedStateHandle savedStateHandle) {
    return new PhotoClusterInfoViewModel(controller, savedStateHandle);
  }
}
