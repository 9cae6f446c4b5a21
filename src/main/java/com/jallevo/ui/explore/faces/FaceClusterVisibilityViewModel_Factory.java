/*
 * Creates FaceClusterVisibilityViewModel instances from a provided FaceClustersRepository, looking
 * the repository up again each time get runs, so each call returns a fresh view model.
 */
package com.jallevo.ui.explore.faces;

import com.jallevo.faces.FaceClustersRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaceClusterVisibilityViewModel_Factory implements Factory<FaceClusterVisibilityViewModel> {
  private final Provider<FaceClustersRepository> repositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private FaceClusterVisibilityViewModel_Factory(
      Provider<FaceClustersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FaceClusterVisibilityViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FaceClusterVisibilityViewModel_Factory create(
      Provider<FaceClustersRepository> repositoryProvider) {
    return new FaceClusterVisibilityViewModel_Factory(repositoryProvider);
  }

  public static FaceClusterVisibilityViewModel newInstance(FaceClustersRepository repository) {
    // Direct construction path for a caller that already has a repository.
    return new FaceClusterVisibilityViewModel(repository);
  }
}
