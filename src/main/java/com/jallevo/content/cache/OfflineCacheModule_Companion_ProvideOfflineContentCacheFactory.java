/*
 * Supplies a ContentCache by handing a Lazy of the OfflineAccessStorageStateProvider to
 * OfflineCacheModule.Companion.provideOfflineContentCache. A null result is rejected, and
 * factories are obtained only through create().
 */
package com.jallevo.content.cache;

import com.jallevo.file.OfflineAccessStorageStateProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OfflineCacheModule_Companion_ProvideOfflineContentCacheFactory implements Factory<ContentCache> {
    private final Provider<OfflineAccessStorageStateProvider> offlineAccessStorageStateProvider;

    private OfflineCacheModule_Companion_ProvideOfflineContentCacheFactory(
            Provider<OfflineAccessStorageStateProvider> offlineAccessStorageStateProvider) {
        this.offlineAccessStorageStateProvider = offlineAccessStorageStateProvider;
    }

    @Override
    public ContentCache get() {
        // A new Lazy is built on each call, so the storage-state provider is resolved only when
        // that Lazy is first read, and the Lazy then keeps the result for later reads.
        return provideOfflineContentCache(DoubleCheck.lazy(offlineAccessStorageStateProvider));
    }

    public static OfflineCacheModule_Companion_ProvideOfflineContentCacheFactory create(
            Provider<OfflineAccessStorageStateProvider> offlineAccessStorageStateProvider) {
        return new OfflineCacheModule_Companion_ProvideOfflineContentCacheFactory(offlineAccessStorageStateProvider);
    }

    public static ContentCache provideOfflineContentCache(
                Lazy<OfflineAccessStorageStateProvider> offlineAccessStorageStateProvider) {
        // A null from the module throws NullPointerException here instead of reaching the
        // injection site.
        return Preconditions.checkNotNullFromProvides(OfflineCacheModule.Companion.provideOfflineContentCache(offlineAccessStorageStateProvider));
    }
}
