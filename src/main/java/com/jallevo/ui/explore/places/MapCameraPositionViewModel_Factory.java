/*
 * Supplies MapCameraPositionViewModel to Dagger: get() pulls a PhotoMapRepository from the stored
 * provider each time and hands it to newInstance, which constructs a new view model per call.
 * create() wraps a provider, and newInstance can be called directly with a repository already
 * obtained.
 */
package com.jallevo.ui.explore.places;

import com.jallevo.map.PhotoMapRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MapCameraPositionViewModel_Factory implements Factory<MapCameraPositionViewModel> {
  private final Provider<PhotoMapRepository> controllerProvider;

  private MapCameraPositionViewModel_Factory(Provider<PhotoMapRepository> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public MapCameraPositionViewModel get() {
    return newInstance(controllerProvider.get());
  }

  public static MapCameraPositionViewModel_Factory create(
      Provider<PhotoMapRepository> controllerProvider) {
    return new MapCameraPositionViewModel_Factory(controllerProvider);
  }

  public static MapCameraPositionViewModel newInstance(PhotoMapRepository controller) {
    return new MapCameraPositionViewModel(controller);
  }
}
