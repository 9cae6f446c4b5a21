/*
 * Dagger factory that supplies one ContentLoader. get() resolves a ContentCache and a set of file
 * content loaders from its providers, then hands both to the module method.
 */
package com.jallevo.content.files;

import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilesContentLoaderModule_ProvideContentLoaderFactory implements Factory<ContentLoader>{
  private final Provider<ContentCache> cacheProvider;
  
  private final Provider<Set<ContentLoader>> fileContentLoadersProvider;
  
  /**
   * Only the providers are stored here. Nothing is resolved until get() is called.
   */
  public FilesContentLoaderModule_ProvideContentLoaderFactory(Provider<ContentCache> cacheProvider, Provider<Set<ContentLoader>> fileContentLoadersProvider) {
    this.cacheProvider = cacheProvider;
    this.fileContentLoadersProvider = fileContentLoadersProvider;
  }
  
  public static FilesContentLoaderModule_ProvideContentLoaderFactory create(Provider<ContentCache> cacheProvider, Provider<Set<ContentLoader>> fileContentLoadersProvider) {  
    return new FilesContentLoaderModule_ProvideContentLoaderFactory(cacheProvider, fileContentLoadersProvider);
  }
  
  /**
   * Static entry point taking already-resolved dependencies. It skips the providers and calls the
   * module method directly.
   */
  public static ContentLoader provideContentLoader(ContentCache cache, Set<ContentLoader> fileContentLoaders) {  
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(FilesContentLoaderModule.provideContentLoader(cache, fileContentLoaders));
  }
  
  @Override
  public ContentLoader get() {
    // The cache is resolved before the loader set. Each call asks both providers again and builds
    // the loader anew.
    return provideContentLoader(cacheProvider.get(), fileContentLoadersProvider.get());
  }
  
}
