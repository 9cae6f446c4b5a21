/*
 * Dagger factory that builds a new DatabaseRemoteFileMatcher on each get; keeping one instance per
 * user is left to the scoped binding in FileMatcherModule.
 */
package com.jallevo.autoupload.filematchers;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseRemoteFileMatcher_Factory implements Factory<DatabaseRemoteFileMatcher> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private final Provider<ChecksumCalculator> checksumCalculatorProvider;

  public DatabaseRemoteFileMatcher_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider,
      Provider<ChecksumCalculator> checksumCalculatorProvider) {
    this.openHelperProvider = openHelperProvider;
    this.checksumCalculatorProvider = checksumCalculatorProvider;
  }

  /**
   * create only stores the providers, while newInstance builds straight from resolved values and
   * is what get uses.
   */
  public static DatabaseRemoteFileMatcher_Factory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider,
      Provider<ChecksumCalculator> checksumCalculatorProvider) {
    return new DatabaseRemoteFileMatcher_Factory(openHelperProvider, checksumCalculatorProvider);
  }

  public static DatabaseRemoteFileMatcher newInstance(SupportSQLiteOpenHelper openHelper,
      Provider<ChecksumCalculator> checksumCalculator) {
    return new DatabaseRemoteFileMatcher(openHelper, checksumCalculator);
  }

  @Override
  public DatabaseRemoteFileMatcher get() {
    // The open helper is resolved immediately, but the checksum calculator Provider is passed
    // through unresolved, leaving its creation to the matcher.
    return newInstance(openHelperProvider.get(), checksumCalculatorProvider);
  }
}
