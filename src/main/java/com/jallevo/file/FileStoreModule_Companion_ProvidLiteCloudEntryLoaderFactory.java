/*
 * Builds a CloudEntryLoader<CloudEntry> from a SupportSQLiteOpenHelper by delegating to the
 * module's companion object. get() pulls the helper from its Provider and passes it to the static
 * builder, while create() wraps a Provider in a new factory. The static method can also be called
 * directly with a helper already in hand.
 */
package com.jallevo.file;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Preconditions;

public final class FileStoreModule_Companion_ProvidLiteCloudEntryLoaderFactory implements Factory<CloudEntryLoader<CloudEntry>> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  @Override
  public CloudEntryLoader<CloudEntry> get() {
    // Each get() obtains the helper again and builds a new loader; nothing is cached here.
    return providLiteCloudEntryLoader(openHelperProvider.get());
  }

  public FileStoreModule_Companion_ProvidLiteCloudEntryLoaderFactory(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  public static FileStoreModule_Companion_ProvidLiteCloudEntryLoaderFactory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileStoreModule_Companion_ProvidLiteCloudEntryLoaderFactory(openHelperProvider);
  }

  public static CloudEntryLoader<CloudEntry> providLiteCloudEntryLoader(SupportSQLiteOpenHelper openHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null loader.
    return Preconditions.checkNotNullFromProvides(FileStoreModule.Companion_2.providLiteCloudEntryLoader(openHelper));
  }
}
