/*
 * Dagger factory for SQLiteTaskRecordStore. get() resolves an open helper and the task-store Json
 * from their providers and passes both to the store's constructor through newInstance.
 */
package com.jallevo.tasks.storedb;

import kotlinx.serialization.json.Json;
import dagger.internal.Factory;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import javax.inject.Provider;

public final class SQLiteTaskRecordStore_Factory implements Factory<SQLiteTaskRecordStore> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private final Provider<Json> dataFormatProvider;

  private SQLiteTaskRecordStore_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider,
      Provider<Json> dataFormatProvider) {
    this.openHelperProvider = openHelperProvider;
    this.dataFormatProvider = dataFormatProvider;
  }

  @Override
  public SQLiteTaskRecordStore get() {
    // The open helper is fetched before the Json, and each call builds a new store.
    return newInstance(openHelperProvider.get(), dataFormatProvider.get());
  }

  public static SQLiteTaskRecordStore_Factory create(Provider<SupportSQLiteOpenHelper> openHelperProvider,
      Provider<Json> dataFormatProvider) {
    return new SQLiteTaskRecordStore_Factory(openHelperProvider, dataFormatProvider);
  }

  /**
   * Builds the store directly from instances the caller has already resolved, without going
   * through providers.
   */
  public static SQLiteTaskRecordStore newInstance(SupportSQLiteOpenHelper openHelper, Json dataFormat) {
    return new SQLiteTaskRecordStore(openHelper, dataFormat);
  }
}
