/*
 * Dagger factory for the ScreenCheckKey string. create hands out one shared instance from
 * InstanceHolder, and get returns the companion's constant key after a non-null check.
 */
package com.jallevo.ui.encryption;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CryptoUiModule_Companion_BindBiometricAuthAlertKeyFactory implements Factory<String> {

    public static final class InstanceHolder {
        /**
         * Java builds this only when InstanceHolder is first used, so the shared instance is
         * created lazily on the first create call.
         */
        static final CryptoUiModule_Companion_BindBiometricAuthAlertKeyFactory INSTANCE = new CryptoUiModule_Companion_BindBiometricAuthAlertKeyFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public String get() {
        return bindBiometricAuthAlertKey();
    }

    public static CryptoUiModule_Companion_BindBiometricAuthAlertKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String bindBiometricAuthAlertKey() {
        // checkNotNullFromProvides fails at once if the companion method returns null.
        return Preconditions.checkNotNullFromProvides(CryptoUiModule.Companion.bindBiometricAuthAlertKey());
    }
}
