/*
 * Dagger factory for the encryption onboarding screen-content function, a Function1 from a
 * no-argument callback to a UIComponent. The factory keeps no state, so create returns one shared
 * instance from InstanceHolder. get delegates to the static method, which asks
 * CryptoUiModule.Companion for the function.
 */
package com.jallevo.ui.encryption;

import com.jallevo.component.UIComponent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

public final class CryptoUiModule_Companion_ProvideEncryptionOnboardingScreenContent$encryption_releaseFactory implements Factory<Function1<Function0<Unit>, UIComponent>> {

    public static final class InstanceHolder {
        /**
         * Built on first access to InstanceHolder, which happens in create, so there is one lazily
         * built instance per class loader.
         */
        static final CryptoUiModule_Companion_ProvideEncryptionOnboardingScreenContent$encryption_releaseFactory INSTANCE = new CryptoUiModule_Companion_ProvideEncryptionOnboardingScreenContent$encryption_releaseFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Function1<Function0<Unit>, UIComponent> get() {
        return provideEncryptionOnboardingScreenContent$encryption_release();
    }

    public static CryptoUiModule_Companion_ProvideEncryptionOnboardingScreenContent$encryption_releaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Function1<Function0<Unit>, UIComponent> provideEncryptionOnboardingScreenContent$encryption_release() {
        // The companion's result is passed through checkNotNullFromProvides, so a null function
        // fails here instead of reaching the onboarding flow.
        return Preconditions.checkNotNullFromProvides(CryptoUiModule.Companion.provideEncryptionOnboardingScreenContent$encryption_release());
    }
}
