/*
 * Supplies a loader for detailed cloud entries by handing the store from parentProvider to the
 * module's bindCloudEntryLoader method.
 */
package com.jallevo.file;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CryptoFileStoreModule_BindCloudEntryLoaderFactory implements Factory<CloudEntryLoader<DetailedCloudEntry>> {
    private final Provider<CloudEntryStore<DetailedCloudEntry>> parentProvider;

    public CryptoFileStoreModule_BindCloudEntryLoaderFactory(Provider<CloudEntryStore<DetailedCloudEntry>> parentProvider) {
        this.parentProvider = parentProvider;
    }

    @Override
    public CloudEntryLoader<DetailedCloudEntry> get() {
        // The parent store is fetched from its provider on every get and is not cached here.
        return bindCloudEntryLoader(this.parentProvider.get());
    }

    public static CloudEntryLoader<DetailedCloudEntry> bindCloudEntryLoader(CloudEntryStore<DetailedCloudEntry> parent) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers always receive a non-null loader.
        return Preconditions.checkNotNullFromProvides(CryptoFileStoreModule.bindCloudEntryLoader(parent));
    }

    public static CryptoFileStoreModule_BindCloudEntryLoaderFactory create(Provider<CloudEntryStore<DetailedCloudEntry>> parentProvider) {
        return new CryptoFileStoreModule_BindCloudEntryLoaderFactory(parentProvider);
    }
}
