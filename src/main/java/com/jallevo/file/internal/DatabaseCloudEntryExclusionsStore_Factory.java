/*
 * Dagger factory that builds a DatabaseCloudEntryExclusionsStore from a SupportSQLiteOpenHelper,
 * taking a fresh value from the provider on every get().
 */
package com.jallevo.file.internal;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseCloudEntryExclusionsStore_Factory implements Factory<DatabaseCloudEntryExclusionsStore> {
  private final Provider<SupportSQLiteOpenHelper> driverProvider;

  private DatabaseCloudEntryExclusionsStore_Factory(Provider<SupportSQLiteOpenHelper> driverProvider) {
    this.driverProvider = driverProvider;
  }

  @Override
  public DatabaseCloudEntryExclusionsStore get() {
    return newInstance(driverProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to create the factory; newInstance builds
   * the store directly from a helper.
   */
  public static DatabaseCloudEntryExclusionsStore_Factory create(
      Provider<SupportSQLiteOpenHelper> driverProvider) {
    return new DatabaseCloudEntryExclusionsStore_Factory(driverProvider);
  }

  public static DatabaseCloudEntryExclusionsStore newInstance(SupportSQLiteOpenHelper driver) {
    return new DatabaseCloudEntryExclusionsStore(driver);
  }
}
