/*
 * Dagger Factory that supplies the ContentLoader by taking the @ContentLoaders map from its
 * Provider on every get call and passing it to ContentLoaderModule.Companion.provideContentLoader.
 * As a result, each get builds a new wrapped loader. The static create and provideContentLoader
 * methods let callers build the factory, or the loader, without an instance.
 */
package com.jallevo.content.loaders;

import com.jallevo.content.ContentKey;
import com.jallevo.content.ContentLoader;

import java.util.Map;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContentLoaderModule_Companion_ProvideContentLoaderFactory implements Factory<ContentLoader> {
  private final Provider<Map<Class<? extends ContentKey>, ContentLoader>> loadersMapProvider;

  private ContentLoaderModule_Companion_ProvideContentLoaderFactory(
      Provider<Map<Class<? extends ContentKey>, ContentLoader>> loadersMapProvider) {
    this.loadersMapProvider = loadersMapProvider;
  }

  @Override
  public ContentLoader get() {
    return provideContentLoader(loadersMapProvider.get());
  }

  public static ContentLoaderModule_Companion_ProvideContentLoaderFactory create(
      Provider<Map<Class<? extends ContentKey>, ContentLoader>> loadersMapProvider) {
    return new ContentLoaderModule_Companion_ProvideContentLoaderFactory(loadersMapProvider);
  }

  public static ContentLoader provideContentLoader(
      Map<Class<? extends ContentKey>, ContentLoader> loadersMap) {
    // A null from the module method is rejected here instead of being handed on to the code that
    // asked for the loader.
    return Preconditions.checkNotNullFromProvides(ContentLoaderModule.Companion.provideContentLoader(loadersMap));
  }
}
