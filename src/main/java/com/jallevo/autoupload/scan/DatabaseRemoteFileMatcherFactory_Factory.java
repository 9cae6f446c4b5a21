/*
 * Supplies DatabaseRemoteFileMatcherFactory for injection. It resolves the SQLite open helper but
 * keeps the checksum provider unresolved.
 */
package com.jallevo.autoupload.scan;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseRemoteFileMatcherFactory_Factory implements Factory<DatabaseRemoteFileMatcherFactory> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private final Provider<ChecksumProvider> checksumProvider;

  private DatabaseRemoteFileMatcherFactory_Factory(
      Provider<SupportSQLiteOpenHelper> openHelperProvider,
      Provider<ChecksumProvider> checksumProvider) {
    this.openHelperProvider = openHelperProvider;
    this.checksumProvider = checksumProvider;
  }

  @Override
  public DatabaseRemoteFileMatcherFactory get() {
    // Only the open helper is fetched here; checksumProvider goes on as a Provider so no
    // ChecksumProvider is created until a matcher built from the result needs one.
    return newInstance(openHelperProvider.get(), checksumProvider);
  }

  public static DatabaseRemoteFileMatcherFactory_Factory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider,
      Provider<ChecksumProvider> checksumProvider) {
    return new DatabaseRemoteFileMatcherFactory_Factory(openHelperProvider, checksumProvider);
  }

  /**
   * Static entry point that bypasses the open helper provider, so the caller must already hold the
   * open helper.
   */
  public static DatabaseRemoteFileMatcherFactory newInstance(SupportSQLiteOpenHelper openHelper,
      javax.inject.Provider<ChecksumProvider> checksumProvider) {
    return new DatabaseRemoteFileMatcherFactory(openHelper, checksumProvider);
  }
}
