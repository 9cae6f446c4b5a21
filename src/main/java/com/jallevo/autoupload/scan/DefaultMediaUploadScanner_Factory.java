/*
 * Supplies DefaultMediaUploadScanner instances to Dagger from three providers: the media source,
 * the uploaded-media cache and a factory for remote file matchers. get pulls one value from each
 * and passes them to newInstance, which alone calls the constructor, while create is the entry
 * point for building this factory itself.
 */
package com.jallevo.autoupload.scan;

import com.jallevo.autoupload.media.AutoUploadMediaProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultMediaUploadScanner_Factory implements Factory<DefaultMediaUploadScanner> {
  private final Provider<AutoUploadMediaProvider> mediaProvider;

  private final Provider<UploadedMediaCache> cacheProvider;

  /**
   * The scanner receives a RemoteFileMatcher.Factory, not a matcher.
   */
  private final Provider<RemoteFileMatcher.Factory> remoteFileMatcherFactoryProvider;

  private DefaultMediaUploadScanner_Factory(Provider<AutoUploadMediaProvider> mediaProvider,
      Provider<UploadedMediaCache> cacheProvider,
      Provider<RemoteFileMatcher.Factory> remoteFileMatcherFactoryProvider) {
    this.mediaProvider = mediaProvider;
    this.cacheProvider = cacheProvider;
    this.remoteFileMatcherFactoryProvider = remoteFileMatcherFactoryProvider;
  }

  @Override
  public DefaultMediaUploadScanner get() {
    // Each call builds a new scanner; whether the cache is shared depends on how its provider is
    // bound.
    return newInstance(mediaProvider.get(), cacheProvider.get(), remoteFileMatcherFactoryProvider.get());
  }

  public static DefaultMediaUploadScanner_Factory create(
      Provider<AutoUploadMediaProvider> mediaProvider, Provider<UploadedMediaCache> cacheProvider,
      Provider<RemoteFileMatcher.Factory> remoteFileMatcherFactoryProvider) {
    return new DefaultMediaUploadScanner_Factory(mediaProvider, cacheProvider, remoteFileMatcherFactoryProvider);
  }

  public static DefaultMediaUploadScanner newInstance(AutoUploadMediaProvider mediaProvider,
      UploadedMediaCache cache, RemoteFileMatcher.Factory remoteFileMatcherFactory) {
    return new DefaultMediaUploadScanner(mediaProvider, cache, remoteFileMatcherFactory);
  }
}
