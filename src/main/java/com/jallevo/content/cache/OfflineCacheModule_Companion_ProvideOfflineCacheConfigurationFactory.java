/*
 * A Dagger Factory for ContentCacheConfiguration. get() passes the stored ContentCache provider
 * itself, not a resolved cache, to OfflineCacheModule.Companion.provideOfflineCacheConfiguration.
 * Instances come only from create(), because the constructor is private.
 */
package com.jallevo.content.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OfflineCacheModule_Companion_ProvideOfflineCacheConfigurationFactory implements Factory<ContentCacheConfiguration> {
    private final Provider<ContentCache> cacheProvider;

    private OfflineCacheModule_Companion_ProvideOfflineCacheConfigurationFactory(
            Provider<ContentCache> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ContentCacheConfiguration get() {
        return provideOfflineCacheConfiguration(cacheProvider);
    }

    public static OfflineCacheModule_Companion_ProvideOfflineCacheConfigurationFactory create(
            Provider<ContentCache> cacheProvider) {
        return new OfflineCacheModule_Companion_ProvideOfflineCacheConfigurationFactory(cacheProvider);
    }

    // Static entry point that needs no factory instance; checkNotNullFromProvides turns a null
    // result from the module into a NullPointerException.
    public static ContentCacheConfiguration provideOfflineCacheConfiguration(
                Provider<ContentCache> cache) {
        return Preconditions.checkNotNullFromProvides(OfflineCacheModule.Companion.provideOfflineCacheConfiguration(cache));
    }
}
