package com.jallevo.file;

import com.jallevo.crypto.CryptoManager;

import unnamed.NullChecks;
import unnamed.ObjectFactory;
import unnamed.OpenHelper;
import unnamed.Provider;

/**
 * Supplies the CloudEntry loader for account files, built from an OpenHelper and a CryptoManager.
 */
public final class CryptoFileStoreModule_ProvideCryptoCloudEntryAccountFilesLoaderFactory implements ObjectFactory<CloudEntryLoader<CloudEntry>> {
    private final Provider<CryptoManager> cryptoManagerProvider;
    private final Provider<OpenHelper> openHelperProvider;

    /**
     * The constructor takes openHelper first and cryptoManager second. Keep create() and callers
     * in this order.
     */
    public CryptoFileStoreModule_ProvideCryptoCloudEntryAccountFilesLoaderFactory(Provider<OpenHelper> openHelperProvider, Provider<CryptoManager> cryptoManagerProvider) {
        this.openHelperProvider = openHelperProvider;
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    @Override
    public CloudEntryLoader<CloudEntry> get() {
        // OpenHelper is resolved now. CryptoManager is passed as a Provider instead, so the loader
        // resolves it itself later, or possibly never.
        return provideCryptoCloudEntryAccountFilesLoader(this.openHelperProvider.get(), this.cryptoManagerProvider);
    }

    public static CloudEntryLoader<CloudEntry> provideCryptoCloudEntryAccountFilesLoader(OpenHelper openHelper, Provider<CryptoManager> cryptoManager) {
        return NullChecks.nonNull(CryptoFileStoreModule.provideCryptoCloudEntryAccountFilesLoader(openHelper, cryptoManager));
    }

    public static CryptoFileStoreModule_ProvideCryptoCloudEntryAccountFilesLoaderFactory create(Provider<OpenHelper> openHelperProvider, Provider<CryptoManager> cryptoManagerProvider) {
        return new CryptoFileStoreModule_ProvideCryptoCloudEntryAccountFilesLoaderFactory(openHelperProvider, cryptoManagerProvider);
    }
}
