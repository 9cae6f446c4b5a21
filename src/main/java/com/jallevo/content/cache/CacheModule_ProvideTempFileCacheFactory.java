/*
 * Supplies the temp-file ContentCache. get() resolves a CompositeDisposable, a Context and a
 * KeyTransformer from their providers and hands them to CacheModule.provideTempFileCache. The
 * static provideTempFileCache runs the same step from plain values and rejects a null result.
 */
package com.jallevo.content.cache;

import android.content.Context;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideTempFileCacheFactory implements Factory<ContentCache> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<Context> contextProvider;

  private final Provider<KeyTransformer> transformerProvider;

  public CacheModule_ProvideTempFileCacheFactory(Provider<CompositeDisposable> disposableProvider,
      Provider<Context> contextProvider, Provider<KeyTransformer> transformerProvider) {
    this.disposableProvider = disposableProvider;
    this.contextProvider = contextProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public ContentCache get() {
    // The three providers are queried in the order disposable, context, transformer, on every
    // call. Each call also reaches CacheModule again.
    return provideTempFileCache(disposableProvider.get(), contextProvider.get(), transformerProvider.get());
  }

  public static CacheModule_ProvideTempFileCacheFactory create(
      Provider<CompositeDisposable> disposableProvider, Provider<Context> contextProvider,
      Provider<KeyTransformer> transformerProvider) {
    return new CacheModule_ProvideTempFileCacheFactory(disposableProvider, contextProvider, transformerProvider);
  }

  public static ContentCache provideTempFileCache(CompositeDisposable disposable, Context context,
      Object transformer) {
    // The transformer is typed as Object and cast to KeyTransformer, so passing anything else
    // throws ClassCastException. A null cache from CacheModule becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(CacheModule.provideTempFileCache(disposable, context, (KeyTransformer) transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
