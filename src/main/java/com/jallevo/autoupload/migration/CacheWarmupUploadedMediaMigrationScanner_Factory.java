/*
 * Supplies CacheWarmupUploadedMediaMigrationScanner instances for dagger. Each one is wired with
 * the media provider, the uploaded-media cache, a RemoteFileMatcher factory and another
 * UploadedMediaMigrationScanner as its delegate. Each dependency arrives through its own Provider,
 * so nothing is resolved until get() runs.
 */
package com.jallevo.autoupload.migration;

import com.jallevo.autoupload.media.AutoUploadMediaProvider;
import com.jallevo.autoupload.scan.RemoteFileMatcher;
import com.jallevo.autoupload.scan.UploadedMediaCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheWarmupUploadedMediaMigrationScanner_Factory implements Factory<CacheWarmupUploadedMediaMigrationScanner> {
  private final Provider<AutoUploadMediaProvider> autoUploadMediaProvider;

  private final Provider<UploadedMediaCache> autoUploadCacheProvider;

  private final Provider<RemoteFileMatcher.Factory> remoteFileMatcherFactoryProvider;

  /**
   * The delegate has the scanner interface type itself, so the built scanner wraps another
   * scanner. Which implementation it wraps depends on the binding supplied here.
   */
  private final Provider<UploadedMediaMigrationScanner> delegateProvider;

  private CacheWarmupUploadedMediaMigrationScanner_Factory(
      Provider<AutoUploadMediaProvider> autoUploadMediaProvider,
      Provider<UploadedMediaCache> autoUploadCacheProvider,
      Provider<RemoteFileMatcher.Factory> remoteFileMatcherFactoryProvider,
      Provider<UploadedMediaMigrationScanner> delegateProvider) {
    this.autoUploadMediaProvider = autoUploadMediaProvider;
    this.autoUploadCacheProvider = autoUploadCacheProvider;
    this.remoteFileMatcherFactoryProvider = remoteFileMatcherFactoryProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public CacheWarmupUploadedMediaMigrationScanner get() {
    // Providers are queried left to right in constructor order, once each per call, and a new
    // scanner is built every time.
    return newInstance(autoUploadMediaProvider.get(), autoUploadCacheProvider.get(), remoteFileMatcherFactoryProvider.get(), delegateProvider.get());
  }

  public static CacheWarmupUploadedMediaMigrationScanner_Factory create(
      Provider<AutoUploadMediaProvider> autoUploadMediaProvider,
      Provider<UploadedMediaCache> autoUploadCacheProvider,
      Provider<RemoteFileMatcher.Factory> remoteFileMatcherFactoryProvider,
      Provider<UploadedMediaMigrationScanner> delegateProvider) {
    return new CacheWarmupUploadedMediaMigrationScanner_Factory(autoUploadMediaProvider, autoUploadCacheProvider, remoteFileMatcherFactoryProvider, delegateProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the constructor: media provider,
   * cache, matcher factory, then delegate.
   */
  public static CacheWarmupUploadedMediaMigrationScanner newInstance(
      AutoUploadMediaProvider autoUploadMediaProvider, UploadedMediaCache autoUploadCache,
      RemoteFileMatcher.Factory remoteFileMatcherFactory,
      UploadedMediaMigrationScanner delegate) {
    return new CacheWarmupUploadedMediaMigrationScanner(autoUploadMediaProvider, autoUploadCache, remoteFileMatcherFactory, delegate);
  }
}
