package com.jallevo.tasks.storedb;

import unnamed.DataFormat;
import unnamed.Factory;
import unnamed.OpenHelper;
import unnamed.Provider;

public final class SQLiteTaskRecordStore_Factory implements Factory<SQLiteTaskRecordStore> {
  private final Provider<OpenHelper> openHelperProvider;

  private final Provider<DataFormat> dataFormatProvider;

  private SQLiteTaskRecordStore_Factory(Provider<OpenHelper> openHelperProvider,
      Provider<DataFormat> dataFormatProvider) {
    this.openHelperProvider = openHelperProvider;
    this.dataFormatProvider = dataFormatProvider;
  }

  @Override
  public SQLiteTaskRecordStore get() {
    return newInstance(openHelperProvider.get(), dataFormatProvider.get());
  }

  public static SQLiteTaskRecordStore_Factory create(Provider<OpenHelper> openHelperProvider,
      Provider<DataFormat> dataFormatProvider) {
    return new SQLiteTaskRecordStore_Factory(openHelperProvider, dataFormatProvider);
  }

  /**
   * Static entry that bypasses the providers. Callers must supply the open helper and format
   * themselves.
   */
  public static SQLiteTaskRecordStore newInstance(OpenHelper openHelper, DataFormat dataFormat) {
    return new SQLiteTaskRecordStore(openHelper, dataFormat);
  }
}
