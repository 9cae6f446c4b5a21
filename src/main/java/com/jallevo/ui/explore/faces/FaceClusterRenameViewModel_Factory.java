/*
 * Builds FaceClusterRenameViewModel from a FaceClustersRepository provider; get resolves the
 * provider on each call, so every get yields a new view model.
 */
package com.jallevo.ui.explore.faces;

import com.jallevo.faces.FaceClustersRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaceClusterRenameViewModel_Factory implements Factory<FaceClusterRenameViewModel> {
  private final Provider<FaceClustersRepository> repositoryProvider;

  private FaceClusterRenameViewModel_Factory(
      Provider<FaceClustersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FaceClusterRenameViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FaceClusterRenameViewModel_Factory create(
      Provider<FaceClustersRepository> repositoryProvider) {
    return new FaceClusterRenameViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build the view model directly from a repository it already holds, skipping the
   * provider.
   */
  public static FaceClusterRenameViewModel newInstance(FaceClustersRepository repository) {
    return new FaceClusterRenameViewModel(repository);
  }
}
