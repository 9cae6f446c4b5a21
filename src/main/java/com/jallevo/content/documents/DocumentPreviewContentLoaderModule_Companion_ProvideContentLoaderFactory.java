/*
 * Factory that produces the cached document preview loader for the dependency graph. It keeps one
 * provider for the content cache and one for the DocumentPreviewContentLoader. Each get() resolves
 * both providers and hands them to the Companion's provideContentLoader. The static create and
 * provideContentLoader methods let callers build the factory or run the provision without an
 * instance.
 */
package com.jallevo.content.documents;

import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentPreviewContentLoaderModule_Companion_ProvideContentLoaderFactory implements Factory<ContentLoader> {
  private final Provider<ContentCache> cacheProvider;

  private final Provider<DocumentPreviewContentLoader> documentPreviewContentLoaderProvider;

  private DocumentPreviewContentLoaderModule_Companion_ProvideContentLoaderFactory(
      Provider<ContentCache> cacheProvider,
      Provider<DocumentPreviewContentLoader> documentPreviewContentLoaderProvider) {
    this.cacheProvider = cacheProvider;
    this.documentPreviewContentLoaderProvider = documentPreviewContentLoaderProvider;
  }

  @Override
  public ContentLoader get() {
    // Both providers are resolved anew on every call, and the module method then builds a fresh
    // CachingContentLoader, so get() never returns a remembered instance.
    return provideContentLoader(cacheProvider.get(), documentPreviewContentLoaderProvider.get());
  }

  public static DocumentPreviewContentLoaderModule_Companion_ProvideContentLoaderFactory create(
      Provider<ContentCache> cacheProvider,
      Provider<DocumentPreviewContentLoader> documentPreviewContentLoaderProvider) {
    return new DocumentPreviewContentLoaderModule_Companion_ProvideContentLoaderFactory(cacheProvider, documentPreviewContentLoaderProvider);
  }

  // A null from the module method makes the null check throw a NullPointerException instead of
  // returning null.
  public static ContentLoader provideContentLoader(ContentCache cache,
      DocumentPreviewContentLoader documentPreviewContentLoader) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(DocumentPreviewContentLoaderModule.Companion.provideContentLoader(cache, documentPreviewContentLoader));
  }
}
