package com.jallevo.content.cache;

import com.jallevo.utils.CompositeDisposable;

import java.util.Set;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Builds the composite ContentCache from the configuration set and the scope's disposable.
 */
public final class CacheModule_Companion_ProvideCacheFactory implements pi5<ContentCache> {
  private final llc<Set<ContentCacheConfiguration>> contentCacheConfigurationsProvider;

  private final llc<CompositeDisposable> disposableProvider;

  private CacheModule_Companion_ProvideCacheFactory(
      llc<Set<ContentCacheConfiguration>> contentCacheConfigurationsProvider,
      llc<CompositeDisposable> disposableProvider) {
    this.contentCacheConfigurationsProvider = contentCacheConfigurationsProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ContentCache get() {
    // Both providers are read again on every call, and each call builds a new composite.
    return provideCache(contentCacheConfigurationsProvider.get(), disposableProvider.get());
  }

  public static CacheModule_Companion_ProvideCacheFactory create(
      llc<Set<ContentCacheConfiguration>> contentCacheConfigurationsProvider,
      llc<CompositeDisposable> disposableProvider) {
    return new CacheModule_Companion_ProvideCacheFactory(contentCacheConfigurationsProvider, disposableProvider);
  }

  /**
   * Can be called without a factory instance. get delegates here with the resolved values.
   */
  public static ContentCache provideCache(Set<ContentCacheConfiguration> contentCacheConfigurations,
      CompositeDisposable disposable) {
    return h9c.e(CacheModule.Companion.provideCache(contentCacheConfigurations, disposable));
  }
}
