/*
 * Supplies MapClustersViewModel to Dagger: each get() asks the PhotoMapRepository provider again
 * and passes the result to newInstance, so every call returns a new view model. create() wraps a
 * provider in this factory; newInstance builds one from a repository already in hand.
 */
package com.jallevo.ui.explore.places;

import com.jallevo.map.PhotoMapRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MapClustersViewModel_Factory implements Factory<MapClustersViewModel> {
  private final Provider<PhotoMapRepository> controllerProvider;

  private MapClustersViewModel_Factory(Provider<PhotoMapRepository> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public MapClustersViewModel get() {
    return newInstance(controllerProvider.get());
  }

  public static MapClustersViewModel_Factory create(
      Provider<PhotoMapRepository> controllerProvider) {
    return new MapClustersViewModel_Factory(controllerProvider);
  }

  public static MapClustersViewModel newInstance(PhotoMapRepository controller) {
    return new MapClustersViewModel(controller);
  }
}
