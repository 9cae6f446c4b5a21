/*
 * Builds the UploadedMediaMigrationScanner for injection. Every get resolves four dependencies:
 * the media provider, the uploaded-media cache, the remote file matcher factory and the
 * database-backed migration scanner. It then passes them to the companion module method, which
 * chooses the scanner returned. A null from that method becomes an exception rather than being
 * handed on.
 */
package com.jallevo.autoupload.scan;

import com.jallevo.autoupload.media.AutoUploadMediaProvider;
import com.jallevo.autoupload.migration.DatabaseUploadedMediaMigrationScanner;
import com.jallevo.autoupload.migration.UploadedMediaMigrationScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AutoUploadScanModule_Companion_ProvideMediaUploadScanner$autoupload_releaseFactory implements Factory<UploadedMediaMigrationScanner> {
  private final Provider<AutoUploadMediaProvider> autoUploadMediaProvider;

  private final Provider<UploadedMediaCache> autoUploadCacheProvider;

  /**
   * Yields a factory, not a matcher; matchers for a given folder set and recursive flag are
   * created from it later.
   */
  private final Provider<RemoteFileMatcher.Factory> remoteFileMatcherFactoryProvider;

  /**
   * The database-backed scanner is fully resolved before the module method runs, unlike the
   * deferred implementation in the migration controller factory.
   */
  private final Provider<DatabaseUploadedMediaMigrationScanner> delegateProvider;

  private AutoUploadScanModule_Companion_ProvideMediaUploadScanner$autoupload_releaseFactory(
      Provider<AutoUploadMediaProvider> autoUploadMediaProvider,
      Provider<UploadedMediaCache> autoUploadCacheProvider,
      Provider<RemoteFileMatcher.Factory> remoteFileMatcherFactoryProvider,
      Provider<DatabaseUploadedMediaMigrationScanner> delegateProvider) {
    this.autoUploadMediaProvider = autoUploadMediaProvider;
    this.autoUploadCacheProvider = autoUploadCacheProvider;
    this.remoteFileMatcherFactoryProvider = remoteFileMatcherFactoryProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public UploadedMediaMigrationScanner get() {
    // Resolves all four providers in argument order on every call; none is deferred, so each
    // dependency exists before the module method runs.
    return provideMediaUploadScanner$autoupload_release(autoUploadMediaProvider.get(), autoUploadCacheProvider.get(), remoteFileMatcherFactoryProvider.get(), delegateProvider.get());
  }

  public static AutoUploadScanModule_Companion_ProvideMediaUploadScanner$autoupload_releaseFactory create(
      Provider<AutoUploadMediaProvider> autoUploadMediaProvider,
      Provider<UploadedMediaCache> autoUploadCacheProvider,
      Provider<RemoteFileMatcher.Factory> remoteFileMatcherFactoryProvider,
      Provider<DatabaseUploadedMediaMigrationScanner> delegateProvider) {
    return new AutoUploadScanModule_Companion_ProvideMediaUploadScanner$autoupload_releaseFactory(autoUploadMediaProvider, autoUploadCacheProvider, remoteFileMatcherFactoryProvider, delegateProvider);
  }

  public static UploadedMediaMigrationScanner provideMediaUploadScanner$autoupload_release(
      AutoUploadMediaProvider autoUploadMediaProvider, UploadedMediaCache autoUploadCache,
      RemoteFileMatcher.Factory remoteFileMatcherFactory,
      DatabaseUploadedMediaMigrationScanner delegate) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns a null
    // scanner.
    return Preconditions.checkNotNullFromProvides(AutoUploadScanModule.Companion.provideMediaUploadScanner$autoupload_release(autoUploadMediaProvider, autoUploadCache, remoteFileMatcherFactory, delegate));
  }
}
