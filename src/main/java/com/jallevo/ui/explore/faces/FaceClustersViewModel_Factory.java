/*
 * Supplies FaceClustersViewModel from a FaceClustersRepository provider; each get call asks the
 * provider for the repository and wraps it in a new view model.
 */
package com.jallevo.ui.explore.faces;

import com.jallevo.faces.FaceClustersRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaceClustersViewModel_Factory implements Factory<FaceClustersViewModel> {
  private final Provider<FaceClustersRepository> repositoryProvider;

  private FaceClustersViewModel_Factory(Provider<FaceClustersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FaceClustersViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FaceClustersViewModel_Factory create(
      Provider<FaceClustersRepository> repositoryProvider) {
    return new FaceClustersViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository already in hand, with no provider involved.
   */
  public static FaceClustersViewModel newInstance(FaceClustersRepository repository) {
    return new FaceClustersViewModel(repository);
  }
}
