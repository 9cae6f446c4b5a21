/*
 * Dagger factory for the user-scoped ContentLoader. It stores a provider for each of the five
 * dependencies. On each get(), it asks every provider for an instance and passes them to
 * UserContentModule.provideContentLoader. The static provideContentLoader takes the three loaders
 * as Object, casts them back and rejects a null result.
 */
package com.jallevo.content;

import android.content.Context;

import com.jallevo.content.cache.ContentCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserContentModule_ProvideContentLoaderFactory implements Factory<ContentLoader> {
  /**
   * Providers are stored instead of instances, so dependencies are resolved when get() runs, not
   * when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ContentCache> cacheProvider;

  private final Provider<EncryptedFileContentLoader> cryptoFilesLoaderProvider;

  private final Provider<PlainFileContentLoader> originalPlainLoaderProvider;

  private final Provider<DirectThumbnailContentLoader> thumbnailContentLoaderProvider;

  public UserContentModule_ProvideContentLoaderFactory(Provider<Context> contextProvider,
      Provider<ContentCache> cacheProvider,
      Provider<EncryptedFileContentLoader> cryptoFilesLoaderProvider,
      Provider<PlainFileContentLoader> originalPlainLoaderProvider,
      Provider<DirectThumbnailContentLoader> thumbnailContentLoaderProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.cryptoFilesLoaderProvider = cryptoFilesLoaderProvider;
    this.originalPlainLoaderProvider = originalPlainLoaderProvider;
    this.thumbnailContentLoaderProvider = thumbnailContentLoaderProvider;
  }

  @Override
  public ContentLoader get() {
    // Every call runs the module method, which builds a new cache and loader chain around the
    // instances the providers return.
    return provideContentLoader(contextProvider.get(), cacheProvider.get(), cryptoFilesLoaderProvider.get(), originalPlainLoaderProvider.get(), thumbnailContentLoaderProvider.get());
  }

  public static UserContentModule_ProvideContentLoaderFactory create(
      Provider<Context> contextProvider, Provider<ContentCache> cacheProvider,
      Provider<EncryptedFileContentLoader> cryptoFilesLoaderProvider,
      Provider<PlainFileContentLoader> originalPlainLoaderProvider,
      Provider<DirectThumbnailContentLoader> thumbnailContentLoaderProvider) {
    // Builds a new factory on each call, with no instance shared.
    return new UserContentModule_ProvideContentLoaderFactory(contextProvider, cacheProvider, cryptoFilesLoaderProvider, originalPlainLoaderProvider, thumbnailContentLoaderProvider);
  }

  public static ContentLoader provideContentLoader(Context context, ContentCache cache,
      Object cryptoFilesLoader, Object originalPlainLoader, Object thumbnailContentLoader) {
    // Arguments of another type throw ClassCastException at these casts, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        UserContentModule.provideContentLoader(context, cache, (EncryptedFileContentLoader) cryptoFilesLoader, (PlainFileContentLoader) originalPlainLoader, (DirectThumbnailContentLoader) thumbnailContentLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
