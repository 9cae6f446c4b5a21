/*
 * Factory for the @Crypto account-files loader. On each get() it resolves the open helper and
 * forwards it, together with the still unresolved CryptoManager provider, to the companion method.
 */
package com.jallevo.file;

import com.jallevo.crypto.CryptoManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class CryptoFileStoreModule_Companion_ProvideCryptoCloudEntryAccountFilesLoaderFactory implements Factory<CloudEntryLoader<CloudEntry>> {
    /**
     * Passed through as a Provider and never resolved by this factory.
     */
    private final Provider<CryptoManager> cryptoManagerProvider;
    /**
     * Resolved anew on every get().
     */
    private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

    @Override
    public CloudEntryLoader<CloudEntry> get() {
        return provideCryptoCloudEntryAccountFilesLoader(this.openHelperProvider.get(), this.cryptoManagerProvider);
    }

    private CryptoFileStoreModule_Companion_ProvideCryptoCloudEntryAccountFilesLoaderFactory(Provider<SupportSQLiteOpenHelper> provider, Provider<CryptoManager> provider2) {
        this.openHelperProvider = provider;
        this.cryptoManagerProvider = provider2;
    }

    public static CryptoFileStoreModule_Companion_ProvideCryptoCloudEntryAccountFilesLoaderFactory create(Provider<SupportSQLiteOpenHelper> provider, Provider<CryptoManager> provider2) {
        return new CryptoFileStoreModule_Companion_ProvideCryptoCloudEntryAccountFilesLoaderFactory(provider, provider2);
    }


    /**
     * A null from the companion method is rejected by checkNotNullFromProvides with a
     * NullPointerException.
     */
    public static CloudEntryLoader<CloudEntry> provideCryptoCloudEntryAccountFilesLoader(SupportSQLiteOpenHelper sQLiteOpenHelper, Provider<CryptoManager> lazy) {
        return Preconditions.checkNotNullFromProvides(CryptoFileStoreModule.Companion.provideCryptoCloudEntryAccountFilesLoader(sQLiteOpenHelper, lazy));
    }
}
