/*
 * Supplies the blob ContentCache to the Dagger graph. Each get() asks both providers for a Context
 * and a KeyTransformer and passes them to CacheModule.provideBlobCache. The static
 * provideBlobCache also lets callers build the cache directly from plain values, without
 * providers.
 */
package com.jallevo.content.cache;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideBlobCacheFactory implements Factory<ContentCache> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyTransformer> keyTransformerProvider;

  public CacheModule_ProvideBlobCacheFactory(Provider<Context> contextProvider,
      Provider<KeyTransformer> keyTransformerProvider) {
    this.contextProvider = contextProvider;
    this.keyTransformerProvider = keyTransformerProvider;
  }

  @Override
  public ContentCache get() {
    return provideBlobCache(contextProvider.get(), keyTransformerProvider.get());
  }

  public static CacheModule_ProvideBlobCacheFactory create(Provider<Context> contextProvider,
      Provider<KeyTransformer> keyTransformerProvider) {
    return new CacheModule_ProvideBlobCacheFactory(contextProvider, keyTransformerProvider);
  }

  /**
   * The transformer arrives typed as Object and is cast back to KeyTransformer, so any other type
   * throws ClassCastException here. checkNotNull turns a null from CacheModule into a
   * NullPointerException with this message.
   */
  public static ContentCache provideBlobCache(Context context, Object keyTransformer) {
    return Preconditions.checkNotNull(CacheModule.provideBlobCache(context, (KeyTransformer) keyTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
