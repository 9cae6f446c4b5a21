package com.jallevo.content.files;

import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;

import java.util.Set;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

public final class FilesContentLoaderModule_ProvideContentLoaderFactory implements gv3<ContentLoader>{
  private final mv3<ContentCache> cacheProvider;
  
  private final mv3<Set<ContentLoader>> fileContentLoadersProvider;
  
  public FilesContentLoaderModule_ProvideContentLoaderFactory(mv3<ContentCache> cacheProvider, mv3<Set<ContentLoader>> fileContentLoadersProvider) {
    this.cacheProvider = cacheProvider;
    this.fileContentLoadersProvider = fileContentLoadersProvider;
  }
  
  public static FilesContentLoaderModule_ProvideContentLoaderFactory create(mv3<ContentCache> cacheProvider, mv3<Set<ContentLoader>> fileContentLoadersProvider) {  
    return new FilesContentLoaderModule_ProvideContentLoaderFactory(cacheProvider, fileContentLoadersProvider);
  }
  
  public static ContentLoader provideContentLoader(ContentCache cache, Set<ContentLoader> fileContentLoaders) {  
    // The module result goes through jv3.e before it is returned.
    return jv3.e(FilesContentLoaderModule.provideContentLoader(cache, fileContentLoaders));
  }
  
  @Override
  public ContentLoader get() {
    // Both the cache and the loader set are fetched again on every call, and a new module result
    // is produced each time.
    return provideContentLoader(cacheProvider.get(), fileContentLoadersProvider.get());
  }
  
}
