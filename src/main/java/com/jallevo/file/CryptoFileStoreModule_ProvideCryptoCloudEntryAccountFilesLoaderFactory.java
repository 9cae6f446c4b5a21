/*
 * Supplies a cloud entry loader backed by an SQLite open helper and a crypto manager, and
 * delegates construction to the module's companion method. Each get builds a loader through that
 * method with a freshly fetched open helper.
 */
package com.jallevo.file;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import javax.inject.Provider;

public final class CryptoFileStoreModule_ProvideCryptoCloudEntryAccountFilesLoaderFactory implements Factory<CloudEntryLoader<CloudEntry>> {
    private final Provider<CryptoManager> cryptoManagerProvider;
    private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

    /**
     * The constructor and create take the open helper provider first, the reverse of the field
     * declaration order.
     */
    public CryptoFileStoreModule_ProvideCryptoCloudEntryAccountFilesLoaderFactory(Provider<SupportSQLiteOpenHelper> openHelperProvider, Provider<CryptoManager> cryptoManagerProvider) {
        this.openHelperProvider = openHelperProvider;
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    @Override
    public CloudEntryLoader<CloudEntry> get() {
        // The open helper is resolved now, while the crypto manager provider is passed unresolved,
        // which leaves the loader to fetch it when needed.
        return provideCryptoCloudEntryAccountFilesLoader(this.openHelperProvider.get(), this.cryptoManagerProvider);
    }

    public static CloudEntryLoader<CloudEntry> provideCryptoCloudEntryAccountFilesLoader(SupportSQLiteOpenHelper openHelper, Provider<CryptoManager> cryptoManager) {
        return Preconditions.checkNotNullFromProvides(CryptoFileStoreModule.Companion.provideCryptoCloudEntryAccountFilesLoader(openHelper, cryptoManager));
    }

    public static CryptoFileStoreModule_ProvideCryptoCloudEntryAccountFilesLoaderFactory create(Provider<SupportSQLiteOpenHelper> openHelperProvider, Provider<CryptoManager> cryptoManagerProvider) {
        return new CryptoFileStoreModule_ProvideCryptoCloudEntryAccountFilesLoaderFactory(openHelperProvider, cryptoManagerProvider);
    }
}
