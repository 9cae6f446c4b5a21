/*
 * Supplies the thumbnail ContentCache. get() takes a Context and a KeyTransformer from its
 * providers and passes them to CacheModule.provideThumbnailCache. Its shape matches the blob cache
 * supplier, but it calls a different CacheModule method.
 */
package com.jallevo.content.cache;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideThumbnailCacheFactory implements Factory<ContentCache> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyTransformer> keyTransformerProvider;

  public CacheModule_ProvideThumbnailCacheFactory(Provider<Context> contextProvider,
      Provider<KeyTransformer> keyTransformerProvider) {
    this.contextProvider = contextProvider;
    this.keyTransformerProvider = keyTransformerProvider;
  }

  @Override
  public ContentCache get() {
    return provideThumbnailCache(contextProvider.get(), keyTransformerProvider.get());
  }

  public static CacheModule_ProvideThumbnailCacheFactory create(
      Provider<Context> contextProvider, Provider<KeyTransformer> keyTransformerProvider) {
    return new CacheModule_ProvideThumbnailCacheFactory(contextProvider, keyTransformerProvider);
  }

  public static ContentCache provideThumbnailCache(Context context, Object keyTransformer) {
    // The transformer is passed as Object and cast back to KeyTransformer, so a wrong type throws
    // ClassCastException. checkNotNull rejects a null cache from CacheModule with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(CacheModule.provideThumbnailCache(context, (KeyTransformer) keyTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
