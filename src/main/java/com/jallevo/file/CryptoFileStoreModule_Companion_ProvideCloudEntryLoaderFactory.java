/*
 * Factory for the @Crypto CloudEntryLoader binding. It resolves a CloudEntryStore from its
 * provider and hands it to CryptoFileStoreModule.Companion.provideCloudEntryLoader.
 */
package com.jallevo.file;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CryptoFileStoreModule_Companion_ProvideCloudEntryLoaderFactory implements Factory<CloudEntryLoader<? extends DetailedCloudEntry>> {
    private final Provider<CloudEntryStore<? extends DetailedCloudEntry>> parentProvider;

    private CryptoFileStoreModule_Companion_ProvideCloudEntryLoaderFactory(Provider<CloudEntryStore<? extends DetailedCloudEntry>> provider) {
        this.parentProvider = provider;
    }

    @Override
    public CloudEntryLoader<? extends DetailedCloudEntry> get() {
        // The store is fetched from the provider on every get(), and no loader is cached in this
        // class.
        return provideCloudEntryLoader(this.parentProvider.get());
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static CryptoFileStoreModule_Companion_ProvideCloudEntryLoaderFactory create(Provider<CloudEntryStore<? extends DetailedCloudEntry>> provider) {
        return new CryptoFileStoreModule_Companion_ProvideCloudEntryLoaderFactory(provider);
    }


    /**
     * Delegates to the companion method. Its result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CloudEntryLoader<? extends DetailedCloudEntry> provideCloudEntryLoader(CloudEntryStore<? extends DetailedCloudEntry> store) {
        return Preconditions.checkNotNullFromProvides(CryptoFileStoreModule.Companion.provideCloudEntryLoader(store));
    }
}
