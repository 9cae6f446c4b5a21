/*
 * Dagger factory that builds ClearCachePresenter instances from a ContentCache provider. get() and
 * provideInstance pass the provider itself to the constructor instead of resolving a cache, so
 * each presenter resolves the cache only when it uses it. create() wraps a provider in a factory;
 * newClearCachePresenter builds a presenter directly.
 */
package com.jallevo.settings;

import com.jallevo.content.cache.ContentCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearCachePresenter_Factory implements Factory<ClearCachePresenter> {
  private final Provider<ContentCache> contentCacheProvider;

  public ClearCachePresenter_Factory(Provider<ContentCache> contentCacheProvider) {
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public ClearCachePresenter get() {
    return provideInstance(contentCacheProvider);
  }

  public static ClearCachePresenter provideInstance(
      Provider<ContentCache> contentCacheProvider) {
    return new ClearCachePresenter(contentCacheProvider);
  }

  public static ClearCachePresenter_Factory create(
      Provider<ContentCache> contentCacheProvider) {
    return new ClearCachePresenter_Factory(contentCacheProvider);
  }

  public static ClearCachePresenter newClearCachePresenter(
      Provider<ContentCache> contentCacheProvider) {
    return new ClearCachePresenter(contentCacheProvider);
  }
}
