/*
 * Dagger factory for MapCameraPositionViewModel, built from an injected PhotoMapRepository
 * provider.
 */
package com.jallevo.media.ui.explore;

import com.jallevo.map.PhotoMapRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapCameraPositionViewModel_Factory implements Factory<MapCameraPositionViewModel> {
   private final Provider<PhotoMapRepository> controllerProvider;

   private MapCameraPositionViewModel_Factory(Provider<PhotoMapRepository> controllerProvider) {
      this.controllerProvider = controllerProvider;
   }

   public static MapCameraPositionViewModel_Factory create(Provider<PhotoMapRepository> controllerProvider) {
      return new MapCameraPositionViewModel_Factory(controllerProvider);
   }

   public static MapCameraPositionViewModel newInstance(PhotoMapRepository repository) {
      return new MapCameraPositionViewModel(repository);
   }

   /**
    * Pulls a repository from the provider on each call, so every get() yields a fresh ViewModel.
    * newInstance skips the provider when a repository is already at hand.
    */
   public MapCameraPositionViewModel get() {
      return newInstance(this.controllerProvider.get());
   }
}
