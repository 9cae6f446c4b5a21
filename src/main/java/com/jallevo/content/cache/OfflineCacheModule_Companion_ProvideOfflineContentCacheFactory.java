package com.jallevo.content.cache;

import com.jallevo.file.OfflineAccessStorageStateProvider;

import unnamed.DoubleCheck;
import unnamed.Factory;
import unnamed.Lazy;
import unnamed.Preconditions;
import unnamed.llc;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OfflineCacheModule_Companion_ProvideOfflineContentCacheFactory implements Factory<ContentCache> {
    private final llc<OfflineAccessStorageStateProvider> offlineAccessStorageStateProvider;

    private OfflineCacheModule_Companion_ProvideOfflineContentCacheFactory(
            llc<OfflineAccessStorageStateProvider> offlineAccessStorageStateProvider) {
        this.offlineAccessStorageStateProvider = offlineAccessStorageStateProvider;
    }

    @Override
    public ContentCache get() {
        // The module takes a Lazy, so the provider is wrapped by DoubleCheck.b on every get()
        // rather than passed directly.
        return provideOfflineContentCache(DoubleCheck.b(offlineAccessStorageStateProvider));
    }

    // Only stores the provider; nothing is built until get().
    public static OfflineCacheModule_Companion_ProvideOfflineContentCacheFactory create(
            llc<OfflineAccessStorageStateProvider> offlineAccessStorageStateProvider) {
        return new OfflineCacheModule_Companion_ProvideOfflineContentCacheFactory(offlineAccessStorageStateProvider);
    }

    public static ContentCache provideOfflineContentCache(
                Lazy<OfflineAccessStorageStateProvider> offlineAccessStorageStateProvider) {
        return Preconditions.e(OfflineCacheModule.Companion.provideOfflineContentCache(offlineAccessStorageStateProvider));
    }
}
