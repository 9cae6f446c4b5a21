/*
 * Dagger factory that supplies the images ContentLoader. get() resolves a Context, a ContentCache
 * and a DirectThumbnailContentLoader from three providers, then passes them to the module method.
 */
package com.jallevo.content.images;

import android.content.Context;

import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImagesContentLoaderModule_ProvideImagesContentLoaderFactory implements Factory<ContentLoader>{
  private final Provider<Context> contextProvider;
  
  private final Provider<ContentCache> cacheProvider;
  
  private final Provider<DirectThumbnailContentLoader> thumbLoaderProvider;
  
  public ImagesContentLoaderModule_ProvideImagesContentLoaderFactory(Provider<Context> contextProvider, Provider<ContentCache> cacheProvider, Provider<DirectThumbnailContentLoader> thumbLoaderProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.thumbLoaderProvider = thumbLoaderProvider;
  }
  
  public static ImagesContentLoaderModule_ProvideImagesContentLoaderFactory create(Provider<Context> contextProvider, Provider<ContentCache> cacheProvider, Provider<DirectThumbnailContentLoader> thumbLoaderProvider) {  
    return new ImagesContentLoaderModule_ProvideImagesContentLoaderFactory(contextProvider, cacheProvider, thumbLoaderProvider);
  }
  
  /**
   * thumbLoader is typed Object and cast to DirectThumbnailContentLoader before the module call.
   * Any other type fails with a ClassCastException.
   */
  public static ContentLoader provideImagesContentLoader(Context context, ContentCache cache, Object thumbLoader) {  
    // A null result from the module method is rejected by Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ImagesContentLoaderModule.provideImagesContentLoader(context, cache, (DirectThumbnailContentLoader) thumbLoader));
  }
  
  @Override
  public ContentLoader get() {
    // The providers are queried in argument order on each call: context, cache, then thumbnail
    // loader.
    return provideImagesContentLoader(contextProvider.get(), cacheProvider.get(), thumbLoaderProvider.get());
  }
  
}
