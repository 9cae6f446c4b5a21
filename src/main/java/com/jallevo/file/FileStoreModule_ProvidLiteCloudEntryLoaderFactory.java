/*
 * get() resolves the open helper from its Provider on every call and hands it to the static
 * builder. The builder returns whatever the module produces, and this class keeps no loader
 * between calls.
 */
package com.jallevo.file;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Preconditions;

/**
 * Same as the Companion factory, but it calls FileStoreModule's static method. Both turn a SupportSQLiteOpenHelper
 * into a CloudEntryLoader<CloudEntry>.
 */
public final class FileStoreModule_ProvidLiteCloudEntryLoaderFactory implements Factory<CloudEntryLoader<CloudEntry>> {
  /**
   * The only dependency; it is fixed at construction and never replaced.
   */
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  @Override
  public CloudEntryLoader<CloudEntry> get() {
    return providLiteCloudEntryLoader(openHelperProvider.get());
  }

  public FileStoreModule_ProvidLiteCloudEntryLoaderFactory(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  /**
   * Each call allocates a new factory around the given Provider, with no reuse across calls.
   */
  public static FileStoreModule_ProvidLiteCloudEntryLoaderFactory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileStoreModule_ProvidLiteCloudEntryLoaderFactory(openHelperProvider);
  }

  public static CloudEntryLoader<CloudEntry> providLiteCloudEntryLoader(SupportSQLiteOpenHelper openHelper) {
    // Calls FileStoreModule's static method directly; a null result makes checkNotNullFromProvides
    // throw NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(FileStoreModule.providLiteCloudEntryLoader(openHelper));
  }
}
