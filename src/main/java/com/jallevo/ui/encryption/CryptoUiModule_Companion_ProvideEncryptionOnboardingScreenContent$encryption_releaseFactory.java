package com.jallevo.ui.encryption;

import com.jallevo.component.UIComponent;

import unnamed.bg6;
import unnamed.eng;
import unnamed.h9c;
import unnamed.pi5;
import unnamed.zf6;

/**
 * Stateless, so every create() returns the single instance from InstanceHolder. That instance is
 * built only when the holder is first touched.
 */
public final class CryptoUiModule_Companion_ProvideEncryptionOnboardingScreenContent$encryption_releaseFactory implements pi5<bg6<zf6<eng>, UIComponent>> {

    public static final class InstanceHolder {
        static final CryptoUiModule_Companion_ProvideEncryptionOnboardingScreenContent$encryption_releaseFactory INSTANCE = new CryptoUiModule_Companion_ProvideEncryptionOnboardingScreenContent$encryption_releaseFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public bg6<zf6<eng>, UIComponent> get() {
        return provideEncryptionOnboardingScreenContent$encryption_release();
    }

    public static CryptoUiModule_Companion_ProvideEncryptionOnboardingScreenContent$encryption_releaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Calls getEncryptionScreenContent through the Companion on every get(), so nothing is kept by
     * this factory.
     */
    public static bg6<zf6<eng>, UIComponent> provideEncryptionOnboardingScreenContent$encryption_release() {
        return h9c.e(CryptoUiModule.Companion.provideEncryptionOnboardingScreenContent$encryption_release());
    }
}
