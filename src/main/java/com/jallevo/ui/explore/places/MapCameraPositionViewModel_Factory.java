package com.jallevo.ui.explore.places;

import com.jallevo.map.PhotoMapRepository;

import unnamed.llc;
import unnamed.pi5;

/**
 * Builds MapCameraPositionViewModel. get() fetches the repository from the provider on every call,
 * so no two calls share a view model.
 */
public final class MapCameraPositionViewModel_Factory implements pi5<MapCameraPositionViewModel> {
  private final llc<PhotoMapRepository> controllerProvider;

  private MapCameraPositionViewModel_Factory(llc<PhotoMapRepository> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public MapCameraPositionViewModel get() {
    return newInstance(controllerProvider.get());
  }

  public static MapCameraPositionViewModel_Factory create(
      llc<PhotoMapRepository> controllerProvider) {
    return new MapCameraPositionViewModel_Factory(controllerProvider);
  }

  public static MapCameraPositionViewModel newInstance(PhotoMapRepository controller) {
    return new MapCameraPositionViewModel(controller);
  }
}
