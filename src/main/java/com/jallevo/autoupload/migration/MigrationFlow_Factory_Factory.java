/*
 * Creates MigrationFlow.Factory for Dagger from five providers. Each get resolves every provider
 * and passes the values in the constructor's order: application context, database, API, migration
 * state, folder store. The factory it returns is then reused for every device and user id it is
 * given, so these five values are shared across all flows it creates. create only wraps the
 * providers and caches nothing.
 */
package com.jallevo.autoupload.migration;

import android.content.Context;

import com.jallevo.autoupload.AutoUploadApi;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.database.PCDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationFlow_Factory_Factory implements Factory<MigrationFlow.Factory> {
  /**
   * This Context fills the constructor parameter marked Global, and flows use it to open the
   * shared preferences that hold the old device folder id.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<PCDatabase> databaseProvider;

  private final Provider<AutoUploadApi> apiProvider;

  private final Provider<AutoUploadMigrationState> autoUploadMigrationStateProvider;

  private final Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider;

  public MigrationFlow_Factory_Factory(Provider<Context> appContextProvider,
                                       Provider<PCDatabase> databaseProvider,
                                       Provider<AutoUploadApi> apiProvider,
                                       Provider<AutoUploadMigrationState> autoUploadMigrationStateProvider,
                                       Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider) {
    this.appContextProvider = appContextProvider;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.autoUploadMigrationStateProvider = autoUploadMigrationStateProvider;
    this.autoUploadFolderStoreProvider = autoUploadFolderStoreProvider;
  }

  /**
   * Each call builds a new MigrationFlow.Factory, so flows from two different factories share
   * collaborators only if the providers return the same instances.
   */
  @Override
  public MigrationFlow.Factory get() {
    return new MigrationFlow.Factory(
        appContextProvider.get(),
        databaseProvider.get(),
        apiProvider.get(),
        autoUploadMigrationStateProvider.get(),
        autoUploadFolderStoreProvider.get());
  }

  public static MigrationFlow_Factory_Factory create(Provider<Context> appContextProvider,
                                                      Provider<PCDatabase> databaseProvider,
                                                      Provider<AutoUploadApi> apiProvider,
                                                      Provider<AutoUploadMigrationState> autoUploadMigrationStateProvider,
                                                      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider) {
    return new MigrationFlow_Factory_Factory(
        appContextProvider,
        databaseProvider,
        apiProvider,
        autoUploadMigrationStateProvider,
        autoUploadFolderStoreProvider);
  }
}
