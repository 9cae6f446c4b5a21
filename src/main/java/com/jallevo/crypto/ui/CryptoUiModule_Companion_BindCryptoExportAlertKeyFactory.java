/*
 * Exposes CryptoUiModule.Companion's export alert key as a Factory<String>. Both get and the
 * static method return that constant after a not-null check. create always returns the one shared
 * instance kept in InstanceHolder.
 */
package com.jallevo.crypto.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoUiModule_Companion_BindCryptoExportAlertKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return bindCryptoExportAlertKey();
    }

    public static String bindCryptoExportAlertKey() {
        return Preconditions.checkNotNullFromProvides(CryptoUiModule.Companion.bindCryptoExportAlertKey());
    }

    public static CryptoUiModule_Companion_BindCryptoExportAlertKeyFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * INSTANCE is created when this nested class is first initialized, which happens on the first
     * getInstance call.
     */
    public static final class InstanceHolder {
        private static final CryptoUiModule_Companion_BindCryptoExportAlertKeyFactory INSTANCE = new CryptoUiModule_Companion_BindCryptoExportAlertKeyFactory();

        private InstanceHolder() {
        }

        public static CryptoUiModule_Companion_BindCryptoExportAlertKeyFactory getInstance() {
            return INSTANCE;
        }
    }
}
