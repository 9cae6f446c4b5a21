/*
 * Lets Dagger obtain the ChecksumProvider built by the FileMatcherModule companion. It stores
 * providers for the remote checksum cache, the uploaded-media cache and the native delegate. get
 * resolves all three and routes them through the static provideChecksumCalculator method, which
 * calls the companion and rejects a null result. create is how the graph builds this factory,
 * since the constructor is private.
 */
package com.jallevo.autoupload.scan;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FileMatcherModule_Companion_ProvideChecksumCalculator$autoupload_releaseFactory implements Factory<ChecksumProvider> {
  private final Provider<RemoteFilesChecksumCache> remoteChecksumsCacheProvider;

  private final Provider<UploadedMediaCache> mediaUploadCacheProvider;

  /**
   * Supplies the native checksum provider that the companion wraps.
   */
  private final Provider<NativeChecksumProvider> delegateProvider;

  private FileMatcherModule_Companion_ProvideChecksumCalculator$autoupload_releaseFactory(
      Provider<RemoteFilesChecksumCache> remoteChecksumsCacheProvider,
      Provider<UploadedMediaCache> mediaUploadCacheProvider,
      Provider<NativeChecksumProvider> delegateProvider) {
    this.remoteChecksumsCacheProvider = remoteChecksumsCacheProvider;
    this.mediaUploadCacheProvider = mediaUploadCacheProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ChecksumProvider get() {
    // Resolves the providers in the order remote cache, upload cache, delegate, which is the
    // parameter order of the companion method; the three types differ, so a wrong order would not
    // compile.
    return provideChecksumCalculator$autoupload_release(remoteChecksumsCacheProvider.get(), mediaUploadCacheProvider.get(), delegateProvider.get());
  }

  public static FileMatcherModule_Companion_ProvideChecksumCalculator$autoupload_releaseFactory create(
      Provider<RemoteFilesChecksumCache> remoteChecksumsCacheProvider,
      Provider<UploadedMediaCache> mediaUploadCacheProvider,
      Provider<NativeChecksumProvider> delegateProvider) {
    return new FileMatcherModule_Companion_ProvideChecksumCalculator$autoupload_releaseFactory(remoteChecksumsCacheProvider, mediaUploadCacheProvider, delegateProvider);
  }

  /**
   * Static entry point for callers that already hold the three values. The companion's result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ChecksumProvider provideChecksumCalculator$autoupload_release(
      RemoteFilesChecksumCache remoteChecksumsCache, UploadedMediaCache mediaUploadCache,
      NativeChecksumProvider delegate) {
    return Preconditions.checkNotNullFromProvides(FileMatcherModule.Companion.provideChecksumCalculator$autoupload_release(remoteChecksumsCache, mediaUploadCache, delegate));
  }
}
