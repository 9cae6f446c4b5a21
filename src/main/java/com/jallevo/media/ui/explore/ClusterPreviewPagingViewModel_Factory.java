/*
 * Dagger factory that builds ClusterPreviewPagingViewModel from an injected PhotoMapRepository
 * provider. get() asks the provider for a repository on every call and returns a new ViewModel
 * each time, while newInstance builds one directly from a repository already at hand.
 */
package com.jallevo.media.ui.explore;

import com.jallevo.map.PhotoMapRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClusterPreviewPagingViewModel_Factory implements Factory<ClusterPreviewPagingViewModel> {
   private final Provider<PhotoMapRepository> controllerProvider;

   private ClusterPreviewPagingViewModel_Factory(Provider<PhotoMapRepository> controllerProvider) {
      this.controllerProvider = controllerProvider;
   }

   public static ClusterPreviewPagingViewModel_Factory create(Provider<PhotoMapRepository> controllerProvider) {
      return new ClusterPreviewPagingViewModel_Factory(controllerProvider);
   }

   public static ClusterPreviewPagingViewModel newInstance(PhotoMapRepository repository) {
      return new ClusterPreviewPagingViewModel(repository);
   }

   public ClusterPreviewPagingViewModel get() {
      return newInstance(this.controllerProvider.get());
   }
}
