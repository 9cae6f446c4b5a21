/*
 * Dagger factory for the temp ContentCache. Each get() call resolves the disposable, the root
 * cache directory and the transformer from their providers and passes them to the static
 * provideTempFileCache$files, which forwards to
 * ContentCacheModule.Companion.provideTempFileCache$files. Instances come only from create().
 */
package com.jallevo.content.cache;

import com.jallevo.utils.CompositeDisposable;

import java.io.File;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContentCacheModule_Companion_ProvideTempFileCache$filesFactory implements Factory<ContentCache> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<File> cacheRootProvider;

  private final Provider<KeyTransformer> transformerProvider;

  private ContentCacheModule_Companion_ProvideTempFileCache$filesFactory(
      Provider<CompositeDisposable> disposableProvider, Provider<File> cacheRootProvider,
      Provider<KeyTransformer> transformerProvider) {
    this.disposableProvider = disposableProvider;
    this.cacheRootProvider = cacheRootProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public ContentCache get() {
    // Nothing is kept between calls, so each get() resolves the three providers again and builds
    // through the module.
    return provideTempFileCache$files(disposableProvider.get(), cacheRootProvider.get(), transformerProvider.get());
  }

  public static ContentCacheModule_Companion_ProvideTempFileCache$filesFactory create(
      Provider<CompositeDisposable> disposableProvider, Provider<File> cacheRootProvider,
      Provider<KeyTransformer> transformerProvider) {
    return new ContentCacheModule_Companion_ProvideTempFileCache$filesFactory(disposableProvider, cacheRootProvider, transformerProvider);
  }

  public static ContentCache provideTempFileCache$files(CompositeDisposable disposable,
      File cacheRoot, KeyTransformer transformer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // a cache.
    return Preconditions.checkNotNullFromProvides(ContentCacheModule.Companion.provideTempFileCache$files(disposable, cacheRoot, transformer));
  }
}
