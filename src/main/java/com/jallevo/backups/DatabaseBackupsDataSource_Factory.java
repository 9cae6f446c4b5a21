/*
 * Dagger factory that builds a new DatabaseBackupsDataSource on each get. It wraps whatever
 * SupportSQLiteOpenHelper the provider returns at that moment.
 */
package com.jallevo.backups;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseBackupsDataSource_Factory implements Factory<DatabaseBackupsDataSource> {
  private final Provider<SupportSQLiteOpenHelper> driverProvider;

  private DatabaseBackupsDataSource_Factory(Provider<SupportSQLiteOpenHelper> driverProvider) {
    this.driverProvider = driverProvider;
  }

  @Override
  public DatabaseBackupsDataSource get() {
    return newInstance(driverProvider.get());
  }

  public static DatabaseBackupsDataSource_Factory create(Provider<SupportSQLiteOpenHelper> driverProvider) {
    return new DatabaseBackupsDataSource_Factory(driverProvider);
  }

  /**
   * Calls the constructor directly with an open helper the caller already has, with no
   * Preconditions check.
   */
  public static DatabaseBackupsDataSource newInstance(SupportSQLiteOpenHelper driver) {
    return new DatabaseBackupsDataSource(driver);
  }
}
