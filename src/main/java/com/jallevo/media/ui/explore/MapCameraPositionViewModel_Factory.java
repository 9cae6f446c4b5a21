package com.jallevo.media.ui.explore;

import com.jallevo.map.PhotoMapRepository;

import unnamed.ay4;
import unnamed.shb;

/**
 * get resolves the repository provider on each call and builds a new MapCameraPositionViewModel
 * every time. newInstance skips the provider for callers that already hold a repository.
 */
public final class MapCameraPositionViewModel_Factory implements ay4<MapCameraPositionViewModel> {
   private final shb<PhotoMapRepository> controllerProvider;

   private MapCameraPositionViewModel_Factory(shb<PhotoMapRepository> controllerProvider) {
      this.controllerProvider = controllerProvider;
   }

   public static MapCameraPositionViewModel_Factory create(shb<PhotoMapRepository> controllerProvider) {
      return new MapCameraPositionViewModel_Factory(controllerProvider);
   }

   public static MapCameraPositionViewModel newInstance(PhotoMapRepository repository) {
      return new MapCameraPositionViewModel(repository);
   }

   public MapCameraPositionViewModel get() {
      return newInstance((PhotoMapRepository)this.controllerProvider.get());
   }
}
