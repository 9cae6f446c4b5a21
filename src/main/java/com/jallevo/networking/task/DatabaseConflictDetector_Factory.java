/*
 * Supplies DatabaseConflictDetector to Dagger. On each get() it takes an open helper from its
 * provider and builds a new detector around it. newInstance builds a detector directly from a
 * given helper, and create wraps a provider.
 */
package com.jallevo.networking.task;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseConflictDetector_Factory implements Factory<DatabaseConflictDetector> {

  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  public DatabaseConflictDetector_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  public static DatabaseConflictDetector_Factory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new DatabaseConflictDetector_Factory(openHelperProvider);
  }

  public static DatabaseConflictDetector newInstance(SupportSQLiteOpenHelper openHelper) {
    return new DatabaseConflictDetector(openHelper);
  }

  /**
   * Nothing is cached here, so each call returns a separate detector.
   */
  @Override
  public DatabaseConflictDetector get() {
    return newInstance(openHelperProvider.get());
  }
}
