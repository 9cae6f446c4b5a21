package com.jallevo.content.cache;

import unnamed.Factory;
import unnamed.Preconditions;
import unnamed.klc;
import unnamed.llc;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OfflineCacheModule_Companion_ProvideOfflineCacheConfigurationFactory implements Factory<ContentCacheConfiguration> {
    private final llc<ContentCache> cacheProvider;

    private OfflineCacheModule_Companion_ProvideOfflineCacheConfigurationFactory(
            llc<ContentCache> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ContentCacheConfiguration get() {
        // The cache provider is passed on as is, so no cache is fetched by this factory itself.
        return provideOfflineCacheConfiguration(cacheProvider);
    }

    // Only stores the provider; nothing is built until get().
    public static OfflineCacheModule_Companion_ProvideOfflineCacheConfigurationFactory create(
            llc<ContentCache> cacheProvider) {
        return new OfflineCacheModule_Companion_ProvideOfflineCacheConfigurationFactory(cacheProvider);
    }

    public static ContentCacheConfiguration provideOfflineCacheConfiguration(
                klc<ContentCache> cache) {
        return Preconditions.e(OfflineCacheModule.Companion.provideOfflineCacheConfiguration(cache));
    }
}
