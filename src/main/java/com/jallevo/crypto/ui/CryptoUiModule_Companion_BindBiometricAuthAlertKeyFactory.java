/*
 * Exposes CryptoUiModule.Companion's biometric setup suggestion key as a Factory<String>. Both get
 * and the static method return that constant after a not-null check. create always hands out the
 * single instance held by InstanceHolder.
 */
package com.jallevo.crypto.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoUiModule_Companion_BindBiometricAuthAlertKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return bindBiometricAuthAlertKey();
    }

    public static String bindBiometricAuthAlertKey() {
        return Preconditions.checkNotNullFromProvides(CryptoUiModule.Companion.bindBiometricAuthAlertKey());
    }

    public static CryptoUiModule_Companion_BindBiometricAuthAlertKeyFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * The nested holder means INSTANCE is built only when getInstance first loads this class,
     * following the JVM's class-initialization rules.
     */
    public static final class InstanceHolder {
        private static final CryptoUiModule_Companion_BindBiometricAuthAlertKeyFactory INSTANCE = new CryptoUiModule_Companion_BindBiometricAuthAlertKeyFactory();

        private InstanceHolder() {
        }

        public static CryptoUiModule_Companion_BindBiometricAuthAlertKeyFactory getInstance() {
            return INSTANCE;
        }
    }
}
