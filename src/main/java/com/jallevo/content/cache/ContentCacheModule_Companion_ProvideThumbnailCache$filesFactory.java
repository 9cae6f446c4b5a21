/*
 * Dagger factory for the thumbnail ContentCache. Each get() call resolves the disposable, the root
 * cache directory and the key transformer from their providers and passes them to the static
 * provideThumbnailCache$files. That method calls
 * ContentCacheModule.Companion.provideThumbnailCache$files. The constructor is private, so
 * create() is the entry point.
 */
package com.jallevo.content.cache;

import com.jallevo.utils.CompositeDisposable;

import java.io.File;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContentCacheModule_Companion_ProvideThumbnailCache$filesFactory implements Factory<ContentCache> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<File> cacheRootProvider;

  private final Provider<KeyTransformer> keyTransformerProvider;

  private ContentCacheModule_Companion_ProvideThumbnailCache$filesFactory(
      Provider<CompositeDisposable> disposableProvider, Provider<File> cacheRootProvider,
      Provider<KeyTransformer> keyTransformerProvider) {
    this.disposableProvider = disposableProvider;
    this.cacheRootProvider = cacheRootProvider;
    this.keyTransformerProvider = keyTransformerProvider;
  }

  @Override
  public ContentCache get() {
    // Every get() resolves all three providers in parameter order and builds through the module
    // again, since the factory stores no result.
    return provideThumbnailCache$files(disposableProvider.get(), cacheRootProvider.get(), keyTransformerProvider.get());
  }

  public static ContentCacheModule_Companion_ProvideThumbnailCache$filesFactory create(
      Provider<CompositeDisposable> disposableProvider, Provider<File> cacheRootProvider,
      Provider<KeyTransformer> keyTransformerProvider) {
    return new ContentCacheModule_Companion_ProvideThumbnailCache$filesFactory(disposableProvider, cacheRootProvider, keyTransformerProvider);
  }

  public static ContentCache provideThumbnailCache$files(CompositeDisposable disposable,
      File cacheRoot, KeyTransformer keyTransformer) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ContentCacheModule.Companion.provideThumbnailCache$files(disposable, cacheRoot, keyTransformer));
  }
}
