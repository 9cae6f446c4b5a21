/*
 * Dagger factory for DefaultBackupsRepository. The repository takes a MutableBackupsDataSource for
 * local data, a BackupsDataSource for remote data, the BackupsOperationsApi and a
 * BackupStateChangesCalculator. Each get resolves all four providers in constructor order and
 * builds a new repository, so no instance is reused by this factory. The constructor is private,
 * so only create builds the factory.
 */
package com.jallevo.backups;

import com.jallevo.subscriptions.BackupStateChangesCalculator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultBackupsRepository_Factory implements Factory<DefaultBackupsRepository> {
  private final Provider<MutableBackupsDataSource> localDataSourceProvider;

  private final Provider<BackupsDataSource> remoteDataSourceProvider;

  private final Provider<BackupsOperationsApi> apiProvider;

  private final Provider<BackupStateChangesCalculator> changesCalculatorProvider;

  private DefaultBackupsRepository_Factory(
      Provider<MutableBackupsDataSource> localDataSourceProvider,
      Provider<BackupsDataSource> remoteDataSourceProvider,
      Provider<BackupsOperationsApi> apiProvider,
      Provider<BackupStateChangesCalculator> changesCalculatorProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.apiProvider = apiProvider;
    this.changesCalculatorProvider = changesCalculatorProvider;
  }

  @Override
  public DefaultBackupsRepository get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), apiProvider.get(), changesCalculatorProvider.get());
  }

  public static DefaultBackupsRepository_Factory create(
      Provider<MutableBackupsDataSource> localDataSourceProvider,
      Provider<BackupsDataSource> remoteDataSourceProvider,
      Provider<BackupsOperationsApi> apiProvider,
      Provider<BackupStateChangesCalculator> changesCalculatorProvider) {
    return new DefaultBackupsRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, apiProvider, changesCalculatorProvider);
  }

  /**
   * Builds the repository from dependencies that are already resolved; get calls it after
   * resolving them. The arguments map one-to-one onto the repository constructor, in the same
   * order.
   */
  public static DefaultBackupsRepository newInstance(MutableBackupsDataSource localDataSource,
      BackupsDataSource remoteDataSource, BackupsOperationsApi api,
      BackupStateChangesCalculator changesCalculator) {
    return new DefaultBackupsRepository(localDataSource, remoteDataSource, api, changesCalculator);
  }
}
