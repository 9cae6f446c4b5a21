package com.jallevo.content.loaders;

import com.jallevo.content.ContentKey;
import com.jallevo.content.ContentLoader;

import java.util.Map;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

public final class ContentLoaderModule_ProvideContentLoaderFactory implements gv3<ContentLoader>{
  /**
   * Loaders are keyed by ContentKey class.
   */
  private final mv3<Map<Class<? extends ContentKey>, ContentLoader>> loadersMapProvider;
  
  public ContentLoaderModule_ProvideContentLoaderFactory(mv3<Map<Class<? extends ContentKey>, ContentLoader>> loadersMapProvider) {
    this.loadersMapProvider = loadersMapProvider;
  }
  
  public static ContentLoaderModule_ProvideContentLoaderFactory create(mv3<Map<Class<? extends ContentKey>, ContentLoader>> loadersMapProvider) {  
    return new ContentLoaderModule_ProvideContentLoaderFactory(loadersMapProvider);
  }
  
  public static ContentLoader provideContentLoader(Map<Class<? extends ContentKey>, ContentLoader> loadersMap) {  
    // The module result goes through jv3.e before it is returned.
    return jv3.e(ContentLoaderModule.provideContentLoader(loadersMap));
  }
  
  @Override
  public ContentLoader get() {
    // The map is fetched again on each get(), so each call builds from the provider's current map.
    return provideContentLoader(loadersMapProvider.get());
  }
  
}
