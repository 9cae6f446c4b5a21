/*
 * Dagger factory that builds a TaskPersistenceModel from an SQLiteOpenHelper, a DBHelper and a
 * BackgroundTaskFactory, handing all three to BackgroundTaskModule.provideTaskPersistenceModel.
 * The three providers are held as fields and resolved fresh on each get, so any scoping or caching
 * has to come from the providers or the component, not from this class.
 * proxyProvideTaskPersistenceModel is the one place that calls the module and checks its result.
 */
package com.jallevo.networking.task;

import com.jallevo.database.DBHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.requery.android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Provider;

public final class BackgroundTaskModule_ProvideTaskPersistenceModelFactory implements Factory<TaskPersistenceModel> {
  private final Provider<SQLiteOpenHelper> openHelperProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<BackgroundTaskFactory> taskFactoryProvider;

  public BackgroundTaskModule_ProvideTaskPersistenceModelFactory(
      Provider<SQLiteOpenHelper> openHelperProvider, Provider<DBHelper> dbHelperProvider,
      Provider<BackgroundTaskFactory> taskFactoryProvider) {
    this.openHelperProvider = openHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.taskFactoryProvider = taskFactoryProvider;
  }

  @Override
  public TaskPersistenceModel get() {
    return provideInstance(openHelperProvider, dbHelperProvider, taskFactoryProvider);
  }

  public static TaskPersistenceModel provideInstance(
      Provider<SQLiteOpenHelper> openHelperProvider, Provider<DBHelper> dbHelperProvider,
      Provider<BackgroundTaskFactory> taskFactoryProvider) {
    // Providers are resolved in argument order: open helper, then DB helper, then task factory. If
    // an earlier one throws, the later ones are never created.
    return proxyProvideTaskPersistenceModel(openHelperProvider.get(), dbHelperProvider.get(), taskFactoryProvider.get());
  }

  public static BackgroundTaskModule_ProvideTaskPersistenceModelFactory create(
      Provider<SQLiteOpenHelper> openHelperProvider, Provider<DBHelper> dbHelperProvider,
      Provider<BackgroundTaskFactory> taskFactoryProvider) {
    return new BackgroundTaskModule_ProvideTaskPersistenceModelFactory(openHelperProvider, dbHelperProvider, taskFactoryProvider);
  }

  public static TaskPersistenceModel proxyProvideTaskPersistenceModel(
      SQLiteOpenHelper openHelper, DBHelper dbHelper, BackgroundTaskFactory taskFactory) {
    // A null from the module raises NullPointerException with the given message.
    return Preconditions.checkNotNull(BackgroundTaskModule.provideTaskPersistenceModel(openHelper, dbHelper, taskFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
