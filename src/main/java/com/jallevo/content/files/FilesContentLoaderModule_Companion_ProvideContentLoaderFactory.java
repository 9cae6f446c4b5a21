/*
 * Factory for the cached composite loader of original file content. It holds one provider for the
 * content cache and one for the FileContentLoaders set. Each get() resolves both and passes them
 * to the Companion's provideContentLoader. The static methods allow building the factory or
 * running the provision directly.
 */
package com.jallevo.content.files;

import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;

import java.util.Set;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilesContentLoaderModule_Companion_ProvideContentLoaderFactory implements Factory<ContentLoader> {
  private final Provider<ContentCache> cacheProvider;

  private final Provider<Set<ContentLoader>> fileContentLoadersProvider;

  private FilesContentLoaderModule_Companion_ProvideContentLoaderFactory(
      Provider<ContentCache> cacheProvider,
      Provider<Set<ContentLoader>> fileContentLoadersProvider) {
    this.cacheProvider = cacheProvider;
    this.fileContentLoadersProvider = fileContentLoadersProvider;
  }

  @Override
  public ContentLoader get() {
    // The loader set is fetched again on every call, and the module method builds a new
    // CachingContentLoader and CompositeContentLoader each time.
    return provideContentLoader(cacheProvider.get(), fileContentLoadersProvider.get());
  }

  public static FilesContentLoaderModule_Companion_ProvideContentLoaderFactory create(
      Provider<ContentCache> cacheProvider,
      Provider<Set<ContentLoader>> fileContentLoadersProvider) {
    return new FilesContentLoaderModule_Companion_ProvideContentLoaderFactory(cacheProvider, fileContentLoadersProvider);
  }

  // A null result from the module makes the check throw NullPointerException.
  public static ContentLoader provideContentLoader(ContentCache cache,
      Set<ContentLoader> fileContentLoaders) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(FilesContentLoaderModule.Companion.provideContentLoader(cache, fileContentLoaders));
  }
}
