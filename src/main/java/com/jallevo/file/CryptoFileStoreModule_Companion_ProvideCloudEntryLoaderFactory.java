package com.jallevo.file;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Each get() resolves the parent store from parentProvider and asks it for the loader again.
 */
public final class CryptoFileStoreModule_Companion_ProvideCloudEntryLoaderFactory implements pi5<CloudEntryLoader<? extends DetailedCloudEntry>> {
    private final llc<CloudEntryStore<? extends DetailedCloudEntry>> parentProvider;

    private CryptoFileStoreModule_Companion_ProvideCloudEntryLoaderFactory(llc<CloudEntryStore<? extends DetailedCloudEntry>> provider) {
        this.parentProvider = provider;
    }

    @Override
    public CloudEntryLoader<? extends DetailedCloudEntry> get() {
        return provideCloudEntryLoader(this.parentProvider.get());
    }

    public static CryptoFileStoreModule_Companion_ProvideCloudEntryLoaderFactory create(llc<CloudEntryStore<? extends DetailedCloudEntry>> provider) {
        return new CryptoFileStoreModule_Companion_ProvideCloudEntryLoaderFactory(provider);
    }


    /**
     * Delegates to the companion method. Its result goes through h9c.e before it is returned.
     */
    public static CloudEntryLoader<? extends DetailedCloudEntry> provideCloudEntryLoader(CloudEntryStore<? extends DetailedCloudEntry> store) {
        return h9c.e(CryptoFileStoreModule.Companion.provideCloudEntryLoader(store));
    }
}
