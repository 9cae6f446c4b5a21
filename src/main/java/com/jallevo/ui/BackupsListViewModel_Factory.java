/*
 * Dagger factory that produces BackupsListViewModel from a repository provider. Each get call
 * pulls a repository and builds a fresh view model.
 */
package com.jallevo.ui;

import com.jallevo.backups.BackupsRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BackupsListViewModel_Factory implements Factory<BackupsListViewModel> {
  private final Provider<BackupsRepository> repositoryProvider;

  private BackupsListViewModel_Factory(Provider<BackupsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BackupsListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BackupsListViewModel_Factory create(Provider<BackupsRepository> repositoryProvider) {
    return new BackupsListViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a given repository, without going through any provider.
   */
  public static BackupsListViewModel newInstance(BackupsRepository repository) {
    return new BackupsListViewModel(repository);
  }
}
