package com.jallevo.ui.explore.places;

import com.jallevo.map.PhotoMapRepository;

import unnamed.llc;
import unnamed.pi5;

/**
 * Builds MapClustersViewModel. Each get() pulls a repository from the provider and constructs a
 * new view model.
 */
public final class MapClustersViewModel_Factory implements pi5<MapClustersViewModel> {
  private final llc<PhotoMapRepository> controllerProvider;

  private MapClustersViewModel_Factory(llc<PhotoMapRepository> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public MapClustersViewModel get() {
    return newInstance(controllerProvider.get());
  }

  public static MapClustersViewModel_Factory create(
      llc<PhotoMapRepository> controllerProvider) {
    return new MapClustersViewModel_Factory(controllerProvider);
  }

  public static MapClustersViewModel newInstance(PhotoMapRepository controller) {
    return new MapClustersViewModel(controller);
  }
}
