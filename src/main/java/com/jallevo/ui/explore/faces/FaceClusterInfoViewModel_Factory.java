/*
 * Creates FaceClusterInfoViewModel instances by combining the injected repository and image loader
 * with a SavedStateHandle supplied per call rather than injected.
 */
package com.jallevo.ui.explore.faces;

import androidx.lifecycle.SavedStateHandle;

import com.jallevo.faces.FaceClustersRepository;
import com.jallevo.images.ImageLoader;

import javax.inject.Provider;

public final class FaceClusterInfoViewModel_Factory {
  private final Provider<FaceClustersRepository> repositoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private FaceClusterInfoViewModel_Factory(Provider<FaceClustersRepository> repositoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public FaceClusterInfoViewModel get(SavedStateHandle savedStateHandle) {
    // The providers are asked on each call, so each ViewModel gets whatever instances the
    // providers return at that moment.
    return newInstance(repositoryProvider.get(), imageLoaderProvider.get(), savedStateHandle);
  }

  /**
   * The constructor is private, so this is how a factory is built from the two providers.
   */
  public static FaceClusterInfoViewModel_Factory create(
      Provider<FaceClustersRepository> repositoryProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new FaceClusterInfoViewModel_Factory(repositoryProvider, imageLoaderProvider);
  }

  public static FaceClusterInfoViewModel newInstance(FaceClustersRepository repository,
      ImageLoader imageLoader, SavedStateHandle savedStateHandle) {
    return new FaceClusterInfoViewModel(repository, imageLoader, savedStateHandle);
  }
}
