/*
 * Dagger factory for BackupActionViewModel. create keeps the repository provider, and each get
 * call asks it for a BackupsRepository and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.jallevo.ui;

import com.jallevo.backups.BackupsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BackupActionViewModel_Factory implements Factory<BackupActionViewModel> {
  private final Provider<BackupsRepository> repositoryProvider;

  @Override
  public BackupActionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  private BackupActionViewModel_Factory(Provider<BackupsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BackupActionViewModel_Factory create(
      Provider<BackupsRepository> repositoryProvider) {
    return new BackupActionViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already holds, bypassing the provider.
   */
  public static BackupActionViewModel newInstance(BackupsRepository repository) {
    return new BackupActionViewModel(repository);
  }
}
