package com.jallevo.content.images;

import android.content.Context;

import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

public final class ImagesContentLoaderModule_ProvideImagesContentLoaderFactory implements gv3<ContentLoader>{
  private final mv3<Context> contextProvider;
  
  private final mv3<ContentCache> cacheProvider;
  
  private final mv3<DirectThumbnailContentLoader> thumbLoaderProvider;
  
  public ImagesContentLoaderModule_ProvideImagesContentLoaderFactory(mv3<Context> contextProvider, mv3<ContentCache> cacheProvider, mv3<DirectThumbnailContentLoader> thumbLoaderProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.thumbLoaderProvider = thumbLoaderProvider;
  }
  
  public static ImagesContentLoaderModule_ProvideImagesContentLoaderFactory create(mv3<Context> contextProvider, mv3<ContentCache> cacheProvider, mv3<DirectThumbnailContentLoader> thumbLoaderProvider) {  
    return new ImagesContentLoaderModule_ProvideImagesContentLoaderFactory(contextProvider, cacheProvider, thumbLoaderProvider);
  }
  
  /**
   * thumbLoader is typed Object but cast to DirectThumbnailContentLoader. Any other type throws
   * ClassCastException.
   */
  public static ContentLoader provideImagesContentLoader(Context context, ContentCache cache, Object thumbLoader) {  
    return jv3.e(ImagesContentLoaderModule.provideImagesContentLoader(context, cache, (DirectThumbnailContentLoader) thumbLoader));
  }
  
  @Override
  public ContentLoader get() {
    // All three dependencies are fetched fresh on each call.
    return provideImagesContentLoader(contextProvider.get(), cacheProvider.get(), thumbLoaderProvider.get());
  }
  
}
