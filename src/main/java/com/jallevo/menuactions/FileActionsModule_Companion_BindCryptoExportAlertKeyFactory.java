/*
 * Provides the crypto export alert key string to Dagger by calling the FileActionsModule companion
 * and passing the result through a null check. One stateless instance serves every request; the
 * holder class creates it when create is first called.
 */
package com.jallevo.menuactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileActionsModule_Companion_BindCryptoExportAlertKeyFactory implements Factory<String> {

    public static final class InstanceHolder {
        static final FileActionsModule_Companion_BindCryptoExportAlertKeyFactory INSTANCE = new FileActionsModule_Companion_BindCryptoExportAlertKeyFactory();

        private InstanceHolder() {
        }
    }

    public static FileActionsModule_Companion_BindCryptoExportAlertKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String bindCryptoExportAlertKey() {
        return Preconditions.checkNotNull(FileActionsModule.Companion.bindCryptoExportAlertKey());
    }

    @Override
    public String get() {
        return bindCryptoExportAlertKey();
    }
}
