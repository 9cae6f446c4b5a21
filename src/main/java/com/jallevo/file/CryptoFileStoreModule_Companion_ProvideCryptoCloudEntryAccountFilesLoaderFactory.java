package com.jallevo.file;

import com.jallevo.crypto.CryptoManager;

import unnamed.h9c;
import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;
import unnamed.udf;

/**
 * Each get() builds a new database-backed loader.
 */
public final class CryptoFileStoreModule_Companion_ProvideCryptoCloudEntryAccountFilesLoaderFactory implements pi5<CloudEntryLoader<CloudEntry>> {
    private final llc<CryptoManager> cryptoManagerProvider;
    private final llc<udf> openHelperProvider;

    @Override
    public CloudEntryLoader<CloudEntry> get() {
        // The open helper is resolved at once. The CryptoManager provider is passed on unresolved.
        return provideCryptoCloudEntryAccountFilesLoader(this.openHelperProvider.get(), this.cryptoManagerProvider);
    }

    private CryptoFileStoreModule_Companion_ProvideCryptoCloudEntryAccountFilesLoaderFactory(llc<udf> provider, llc<CryptoManager> provider2) {
        this.openHelperProvider = provider;
        this.cryptoManagerProvider = provider2;
    }

    public static CryptoFileStoreModule_Companion_ProvideCryptoCloudEntryAccountFilesLoaderFactory create(llc<udf> provider, llc<CryptoManager> provider2) {
        return new CryptoFileStoreModule_Companion_ProvideCryptoCloudEntryAccountFilesLoaderFactory(provider, provider2);
    }


    public static CloudEntryLoader<CloudEntry> provideCryptoCloudEntryAccountFilesLoader(udf sQLiteOpenHelper, klc<CryptoManager> lazy) {
        return h9c.e(CryptoFileStoreModule.Companion.provideCryptoCloudEntryAccountFilesLoader(sQLiteOpenHelper, lazy));
    }
}
