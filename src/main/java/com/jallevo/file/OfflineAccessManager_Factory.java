/*
 * Supplies OfflineAccessManager instances to Dagger from a DBHelper and a BackgroundTasksManager2.
 * get() goes through provideInstance, which asks each provider for a value and builds a new
 * manager on every call, since this factory keeps no instance of its own.
 */
package com.jallevo.file;

import com.jallevo.database.DBHelper;
import com.jallevo.networking.task.BackgroundTasksManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineAccessManager_Factory implements Factory<OfflineAccessManager> {
  private final Provider<DBHelper> dbProvider;

  private final Provider<BackgroundTasksManager2> batManProvider;

  public OfflineAccessManager_Factory(Provider<DBHelper> dbProvider,
      Provider<BackgroundTasksManager2> batManProvider) {
    this.dbProvider = dbProvider;
    this.batManProvider = batManProvider;
  }

  @Override
  public OfflineAccessManager get() {
    return provideInstance(dbProvider, batManProvider);
  }

  public static OfflineAccessManager provideInstance(Provider<DBHelper> dbProvider,
      Provider<BackgroundTasksManager2> batManProvider) {
    return new OfflineAccessManager(dbProvider.get(), batManProvider.get());
  }

  public static OfflineAccessManager_Factory create(Provider<DBHelper> dbProvider,
      Provider<BackgroundTasksManager2> batManProvider) {
    return new OfflineAccessManager_Factory(dbProvider, batManProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static OfflineAccessManager newOfflineAccessManager(DBHelper db,
      BackgroundTasksManager2 batMan) {
    return new OfflineAccessManager(db, batMan);
  }
}
