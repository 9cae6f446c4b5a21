package com.jallevo.media.ui.explore;

import com.jallevo.map.PhotoMapRepository;

import unnamed.ay4;
import unnamed.shb;

/**
 * Each get resolves the provider and returns a fresh MapClustersViewModel. newInstance builds one
 * straight from a repository.
 */
public final class MapClustersViewModel_Factory implements ay4<MapClustersViewModel> {
   private final shb<PhotoMapRepository> controllerProvider;

   private MapClustersViewModel_Factory(shb<PhotoMapRepository> controllerProvider) {
      this.controllerProvider = controllerProvider;
   }

   public static MapClustersViewModel_Factory create(shb<PhotoMapRepository> controllerProvider) {
      return new MapClustersViewModel_Factory(controllerProvider);
   }

   public static MapClustersViewModel newInstance(PhotoMapRepository repository) {
      return new MapClustersViewModel(repository);
   }

   public MapClustersViewModel get() {
      return newInstance((PhotoMapRepository)this.controllerProvider.get());
   }
}
