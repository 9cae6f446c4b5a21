package com.jallevo.content.cache;

import com.jallevo.utils.CompositeDisposable;

import java.io.File;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Supplies the thumbnail cache from a disposable, the cache root directory and a key transformer.
 */
public final class ContentCacheModule_Companion_ProvideThumbnailCache$filesFactory implements pi5<ContentCache> {
  private final llc<CompositeDisposable> disposableProvider;

  private final llc<File> cacheRootProvider;

  private final llc<KeyTransformer> keyTransformerProvider;

  private ContentCacheModule_Companion_ProvideThumbnailCache$filesFactory(
      llc<CompositeDisposable> disposableProvider, llc<File> cacheRootProvider,
      llc<KeyTransformer> keyTransformerProvider) {
    this.disposableProvider = disposableProvider;
    this.cacheRootProvider = cacheRootProvider;
    this.keyTransformerProvider = keyTransformerProvider;
  }

  @Override
  public ContentCache get() {
    // All three providers are read on every call, and each call reaches a method that constructs a
    // new thumbnail cache.
    return provideThumbnailCache$files(disposableProvider.get(), cacheRootProvider.get(), keyTransformerProvider.get());
  }

  public static ContentCacheModule_Companion_ProvideThumbnailCache$filesFactory create(
      llc<CompositeDisposable> disposableProvider, llc<File> cacheRootProvider,
      llc<KeyTransformer> keyTransformerProvider) {
    return new ContentCacheModule_Companion_ProvideThumbnailCache$filesFactory(disposableProvider, cacheRootProvider, keyTransformerProvider);
  }

  /**
   * Can be called without a factory instance. get delegates here with the resolved values.
   */
  public static ContentCache provideThumbnailCache$files(CompositeDisposable disposable,
      File cacheRoot, KeyTransformer keyTransformer) {
    return h9c.e(ContentCacheModule.Companion.provideThumbnailCache$files(disposable, cacheRoot, keyTransformer));
  }
}
