package com.jallevo.content.cache;

import com.jallevo.utils.CompositeDisposable;

import java.io.File;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Supplies the temp file cache from a disposable, the cache root directory and a key transformer.
 */
public final class ContentCacheModule_Companion_ProvideTempFileCache$filesFactory implements pi5<ContentCache> {
  private final llc<CompositeDisposable> disposableProvider;

  private final llc<File> cacheRootProvider;

  private final llc<KeyTransformer> transformerProvider;

  private ContentCacheModule_Companion_ProvideTempFileCache$filesFactory(
      llc<CompositeDisposable> disposableProvider, llc<File> cacheRootProvider,
      llc<KeyTransformer> transformerProvider) {
    this.disposableProvider = disposableProvider;
    this.cacheRootProvider = cacheRootProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public ContentCache get() {
    // All three providers are read on every call, and each call reaches a method that constructs a
    // new cache.
    return provideTempFileCache$files(disposableProvider.get(), cacheRootProvider.get(), transformerProvider.get());
  }

  public static ContentCacheModule_Companion_ProvideTempFileCache$filesFactory create(
      llc<CompositeDisposable> disposableProvider, llc<File> cacheRootProvider,
      llc<KeyTransformer> transformerProvider) {
    return new ContentCacheModule_Companion_ProvideTempFileCache$filesFactory(disposableProvider, cacheRootProvider, transformerProvider);
  }

  /**
   * Can be called without a factory instance. get delegates here with the resolved values.
   */
  public static ContentCache provideTempFileCache$files(CompositeDisposable disposable,
      File cacheRoot, KeyTransformer transformer) {
    return h9c.e(ContentCacheModule.Companion.provideTempFileCache$files(disposable, cacheRoot, transformer));
  }
}
