/*
 * Dagger factory that supplies one ContentLoader built from a map. The map links each ContentKey
 * subclass to its loader. get() resolves that map and passes it to the module's Companion method.
 */
package com.jallevo.content.loaders;

import com.jallevo.content.ContentKey;
import com.jallevo.content.ContentLoader;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentLoaderModule_ProvideContentLoaderFactory implements Factory<ContentLoader>{
  /**
   * Supplies the map that the module combines into a single loader.
   */
  private final Provider<Map<Class<? extends ContentKey>, ContentLoader>> loadersMapProvider;
  
  public ContentLoaderModule_ProvideContentLoaderFactory(Provider<Map<Class<? extends ContentKey>, ContentLoader>> loadersMapProvider) {
    this.loadersMapProvider = loadersMapProvider;
  }
  
  public static ContentLoaderModule_ProvideContentLoaderFactory create(Provider<Map<Class<? extends ContentKey>, ContentLoader>> loadersMapProvider) {  
    return new ContentLoaderModule_ProvideContentLoaderFactory(loadersMapProvider);
  }
  
  /**
   * Static entry point for callers that already have the map, skipping the provider.
   */
  public static ContentLoader provideContentLoader(Map<Class<? extends ContentKey>, ContentLoader> loadersMap) {  
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ContentLoaderModule.Companion.provideContentLoader(loadersMap));
  }
  
  @Override
  public ContentLoader get() {
    // The map is fetched from the provider on every call, so each get() builds from the provider's
    // current result.
    return provideContentLoader(loadersMapProvider.get());
  }
  
}
