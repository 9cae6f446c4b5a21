package com.jallevo.file.internal;

import unnamed.Factory;
import unnamed.Provider;
import unnamed.SupportSQLiteOpenHelper;

public final class DatabaseCloudEntryExclusionsStore_Factory implements Factory<DatabaseCloudEntryExclusionsStore> {
  private final Provider<SupportSQLiteOpenHelper> driverProvider;

  private DatabaseCloudEntryExclusionsStore_Factory(Provider<SupportSQLiteOpenHelper> driverProvider) {
    this.driverProvider = driverProvider;
  }

  /**
   * Each get() builds a new store from the helper the provider returns at that moment. Nothing is
   * cached here.
   */
  @Override
  public DatabaseCloudEntryExclusionsStore get() {
    return newInstance(driverProvider.get());
  }

  public static DatabaseCloudEntryExclusionsStore_Factory create(
      Provider<SupportSQLiteOpenHelper> driverProvider) {
    return new DatabaseCloudEntryExclusionsStore_Factory(driverProvider);
  }

  public static DatabaseCloudEntryExclusionsStore newInstance(SupportSQLiteOpenHelper driver) {
    return new DatabaseCloudEntryExclusionsStore(driver);
  }
}
