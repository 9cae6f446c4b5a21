/*
 * Supplies DatabaseRemoteFileMatcher instances to Dagger. The factory keeps two providers. get()
 * draws a SupportSQLiteOpenHelper from one but passes the other Provider itself into the matcher,
 * so getting the ChecksumProvider is left to the matcher. create() and newInstance() let callers
 * build the factory or a matcher directly.
 */
package com.jallevo.autoupload.scan;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseRemoteFileMatcher_Factory implements Factory<DatabaseRemoteFileMatcher> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private final Provider<ChecksumProvider> checksumProvider;

  public DatabaseRemoteFileMatcher_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider,
      Provider<ChecksumProvider> checksumProvider) {
    this.openHelperProvider = openHelperProvider;
    this.checksumProvider = checksumProvider;
  }

  @Override
  public DatabaseRemoteFileMatcher get() {
    // Nothing is cached here: every call asks for an open helper and builds a new matcher.
    return newInstance(openHelperProvider.get(), checksumProvider);
  }

  public static DatabaseRemoteFileMatcher_Factory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider, Provider<ChecksumProvider> checksumProvider) {
    return new DatabaseRemoteFileMatcher_Factory(openHelperProvider, checksumProvider);
  }

  public static DatabaseRemoteFileMatcher newInstance(SupportSQLiteOpenHelper openHelper,
      Provider<ChecksumProvider> checksumProvider) {
    return new DatabaseRemoteFileMatcher(openHelper, checksumProvider);
  }
}
