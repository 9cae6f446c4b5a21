/*
 * Dagger factory that yields the composite ContentCache. Each get() call reads the configuration
 * set and the CompositeDisposable from their providers and delegates to the static provideCache,
 * which forwards to CacheModule.Companion.provideCache. The static method can also be called
 * without a factory instance. Instances come only from create(), because the constructor is
 * private.
 */
package com.jallevo.content.cache;

import com.jallevo.utils.CompositeDisposable;

import java.util.Set;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CacheModule_Companion_ProvideCacheFactory implements Factory<ContentCache> {
  private final Provider<Set<ContentCacheConfiguration>> contentCacheConfigurationsProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private CacheModule_Companion_ProvideCacheFactory(
      Provider<Set<ContentCacheConfiguration>> contentCacheConfigurationsProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.contentCacheConfigurationsProvider = contentCacheConfigurationsProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ContentCache get() {
    // Nothing is kept between calls, so every get() goes through the module again with freshly
    // resolved arguments.
    return provideCache(contentCacheConfigurationsProvider.get(), disposableProvider.get());
  }

  public static CacheModule_Companion_ProvideCacheFactory create(
      Provider<Set<ContentCacheConfiguration>> contentCacheConfigurationsProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new CacheModule_Companion_ProvideCacheFactory(contentCacheConfigurationsProvider, disposableProvider);
  }

  public static ContentCache provideCache(Set<ContentCacheConfiguration> contentCacheConfigurations,
      CompositeDisposable disposable) {
    // checkNotNullFromProvides throws if the module method returns null, so a null cache never
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(CacheModule.Companion.provideCache(contentCacheConfigurations, disposable));
  }
}
