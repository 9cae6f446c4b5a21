/*
 * Provider methods, reached through the generated factories, for the two user-scoped @Crypto cloud
 * entry loaders. One returns the loader of the injected CloudEntryStore. The other builds a
 * CryptoAwareDatabaseCloudEntryLoader over the SQLite open helper.
 */
package com.jallevo.file;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.crypto.qualifier.Crypto;
import com.jallevo.file.internal.CloudEntryEntityConverter;
import com.jallevo.file.internal.CryptoAwareDatabaseCloudEntryLoader;
import com.jallevo.graph.UserScope;

import kotlin.jvm.internal.DefaultConstructorMarker;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class CryptoFileStoreModule {


    public static final CryptoFileStoreModule.Companion Companion = new CryptoFileStoreModule.Companion(null);

    public static final class Companion {
        /**
         * Used by the static Companion field and only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @Crypto
        @UserScope
        public final CloudEntryLoader<? extends DetailedCloudEntry> provideCloudEntryLoader(CloudEntryStore<? extends DetailedCloudEntry> parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            return parent.load();
        }


        @Crypto
        @UserScope
        public final CloudEntryLoader<CloudEntry> provideCryptoCloudEntryAccountFilesLoader(SupportSQLiteOpenHelper openHelper, Provider<CryptoManager> cryptoManagerProvider) {
            Intrinsics.checkNotNullParameter(openHelper, "openHelper");
            Intrinsics.checkNotNullParameter(cryptoManagerProvider, "cryptoManagerProvider");
            CloudEntryEntityConverter converter;
            // The converter singleton supplies both the projection and the conversion. The
            // CryptoManager is passed on as its Provider and is not resolved here.
            return new CryptoAwareDatabaseCloudEntryLoader<>(openHelper, (converter = CloudEntryEntityConverter.INSTANCE).getProjection(), converter, cryptoManagerProvider);
        }
    }
}
