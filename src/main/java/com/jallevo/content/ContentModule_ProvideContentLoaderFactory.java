/*
 * Dagger factory that builds a ContentLoader by passing a Context, a ContentCache and three
 * loaders to ContentModule.provideContentLoader. The instance path keeps one Provider per
 * dependency and resolves them on every get call. The static proxy method takes the same arguments
 * directly, with the loaders typed as Object. Both paths reject a null result.
 */
package com.jallevo.content;

import android.content.Context;

import com.jallevo.content.cache.ContentCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideContentLoaderFactory  implements Factory<ContentLoader> {
  private final Provider<Context> contextProvider;
  private final Provider<ContentCache> cacheProvider;
  private final Provider<EncryptedFileContentLoader> originalLoaderProvider;
  private final Provider<PlainFileContentLoader> originalPlainLoaderProvider;
  private final Provider<DirectThumbnailContentLoader> thumbLoaderProvider;
  /**
   * Only stores the providers; none is resolved until get is called, so building the factory does
   * no work on the dependency graph.
   */
  public ContentModule_ProvideContentLoaderFactory(Provider<Context> contextProvider, Provider<ContentCache> cacheProvider, Provider<EncryptedFileContentLoader> originalLoaderProvider, Provider<PlainFileContentLoader> originalPlainLoaderProvider, Provider<DirectThumbnailContentLoader> thumbLoaderProvider) { 
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.originalLoaderProvider = originalLoaderProvider;
    this.originalPlainLoaderProvider = originalPlainLoaderProvider;
    this.thumbLoaderProvider = thumbLoaderProvider;
  }

  /**
   * Calls each of the five providers once per invocation, in argument order, so whether the result
   * is shared or fresh depends on how those providers are scoped. A null from provideContentLoader
   * becomes a NullPointerException carrying the message below.
   */
  @Override 
  public ContentLoader get() {
    return Preconditions.checkNotNull(
        ContentModule.provideContentLoader(contextProvider.get(), cacheProvider.get(), originalLoaderProvider.get(), originalPlainLoaderProvider.get(), thumbLoaderProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static ContentModule_ProvideContentLoaderFactory create(Provider<Context> contextProvider, Provider<ContentCache> cacheProvider, Provider<EncryptedFileContentLoader> originalLoaderProvider, Provider<PlainFileContentLoader> originalPlainLoaderProvider, Provider<DirectThumbnailContentLoader> thumbLoaderProvider) { 
    return new ContentModule_ProvideContentLoaderFactory(contextProvider, cacheProvider, originalLoaderProvider, originalPlainLoaderProvider, thumbLoaderProvider);
  }

  /**
   * The three loaders arrive as Object and are cast back to their concrete types here, so passing
   * any other type fails with ClassCastException before provideContentLoader runs.
   */
  public static ContentLoader proxyProvideContentLoader(Context context, ContentCache cache, Object originalLoader, Object originalPlainLoader, Object thumbLoader) {
    return Preconditions.checkNotNull(
        ContentModule.provideContentLoader(context, cache, (EncryptedFileContentLoader)originalLoader, (PlainFileContentLoader)originalPlainLoader, (DirectThumbnailContentLoader)thumbLoader), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
