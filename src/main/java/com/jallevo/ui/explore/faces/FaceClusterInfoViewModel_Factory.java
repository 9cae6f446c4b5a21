package com.jallevo.ui.explore.faces;

import androidx.lifecycle.w;

import com.jallevo.faces.FaceClustersRepository;
import com.jallevo.images.ImageLoader;

import unnamed.llc;

/**
 * Builds FaceClusterInfoViewModel from two providers plus a saved state handle supplied per call.
 */
public final class FaceClusterInfoViewModel_Factory {
  private final llc<FaceClustersRepository> repositoryProvider;

  private final llc<ImageLoader> imageLoaderProvider;

  private FaceClusterInfoViewModel_Factory(llc<FaceClustersRepository> repositoryProvider,
      llc<ImageLoader> imageLoaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public FaceClusterInfoViewModel get(w savedStateHandle) {
    // Both providers are asked on every call, so each view model gets what they return at that
    // moment.
    return newInstance(repositoryProvider.get(), imageLoaderProvider.get(), savedStateHandle);
  }

  public static FaceClusterInfoViewModel_Factory create(
      llc<FaceClustersRepository> repositoryProvider, llc<ImageLoader> imageLoaderProvider) {
    return new FaceClusterInfoViewModel_Factory(repositoryProvider, imageLoaderProvider);
  }

  public static FaceClusterInfoViewModel newInstance(FaceClustersRepository repository,
      ImageLoader imageLoader, w savedStateHandle) {
    return new FaceClusterInfoViewModel(repository, imageLoader, savedStateHandle);
  }
}
