package com.jallevo.file;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.crypto.qualifier.Crypto;
import com.jallevo.file.internal.CloudEntryEntityConverter;
import com.jallevo.file.internal.CryptoAwareDatabaseCloudEntryLoader;
import com.jallevo.graph.UserScope;

import unnamed.fu3;
import unnamed.klc;
import unnamed.po7;
import unnamed.udf;

public abstract class CryptoFileStoreModule {


    public static final CryptoFileStoreModule.Companion Companion = new CryptoFileStoreModule.Companion(null);

    public static final class Companion {
        public Companion(fu3 marker) {
            this();
        }

        private Companion() {
        }

        @Crypto
        @UserScope
        public final CloudEntryLoader<? extends DetailedCloudEntry> provideCloudEntryLoader(CloudEntryStore<? extends DetailedCloudEntry> parent) {
            po7.h(parent, "parent");
            return parent.load();
        }


        @Crypto
        @UserScope
        public final CloudEntryLoader<CloudEntry> provideCryptoCloudEntryAccountFilesLoader(udf openHelper, klc<CryptoManager> cryptoManagerProvider) {
            po7.h(openHelper, "openHelper");
            po7.h(cryptoManagerProvider, "cryptoManagerProvider");
            CloudEntryEntityConverter converter;
            return new CryptoAwareDatabaseCloudEntryLoader<>(openHelper, (converter = CloudEntryEntityConverter.INSTANCE).getProjection(), converter, cryptoManagerProvider);
        }
    }
}
