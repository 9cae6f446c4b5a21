/*
 * Dagger factory that creates MapClustersViewModel instances from a provider of
 * PhotoMapRepository.
 */
package com.jallevo.media.ui.explore;

import com.jallevo.map.PhotoMapRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapClustersViewModel_Factory implements Factory<MapClustersViewModel> {
   private final Provider<PhotoMapRepository> controllerProvider;

   private MapClustersViewModel_Factory(Provider<PhotoMapRepository> controllerProvider) {
      this.controllerProvider = controllerProvider;
   }

   public static MapClustersViewModel_Factory create(Provider<PhotoMapRepository> controllerProvider) {
      return new MapClustersViewModel_Factory(controllerProvider);
   }

   /**
    * Constructs the ViewModel straight from a repository; get() calls it after resolving the
    * provider.
    */
   public static MapClustersViewModel newInstance(PhotoMapRepository repository) {
      return new MapClustersViewModel(repository);
   }

   public MapClustersViewModel get() {
      return newInstance(this.controllerProvider.get());
   }
}
