package com.jallevo.ui.encryption;

import com.jallevo.component.UIComponent;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.graph.qualifier.ScreenCheckKey;
import com.jallevo.ui.encryption.onboarding.EncryptionScreenContentKt;
import com.jallevo.ui.onboarding.OnboardingSteps;

import unnamed.bg6;
import unnamed.eng;
import unnamed.fu3;
import unnamed.j1h;
import unnamed.zf6;

/**
 * Binds the encryption screens' view models into the ViewModelKey map, plus the overlay behavior.
 * The abstract methods are bindings and are never called directly.
 */
public abstract class CryptoUiModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    @ViewModelKey(ActivateCryptoSuggestionVisibilityViewModel.class)
    public abstract j1h bindActivateCryptoSuggestionVisibilityViewModel$encryption_release(ActivateCryptoSuggestionVisibilityViewModel activateCryptoSuggestionVisibilityViewModel);

    /**
     * Under UserScope, one ExpiredCryptoOverlayBehavior is shared by every injection of
     * CryptoExpiredOverlayBehavior within a user scope.
     */
    @UserScope
    public abstract CryptoExpiredOverlayBehavior bindCryptoOverlayBehavior$encryption_release(ExpiredCryptoOverlayBehavior expiredCryptoOverlayBehavior);

    /**
     * Generates an Android injector for CryptoActivationService, declared in
     * CryptoUiModule_ContributeCryptoActivationService.
     */
    public abstract CryptoActivationService contributeCryptoActivationService();

    @ViewModelKey(CryptoBiometricAuthViewModel.class)
    public abstract j1h provideCryptoBiometricAuthViewModel(CryptoBiometricAuthViewModel cryptoBiometricAuthViewModel);

    @ViewModelKey(CryptoFolderHintViewModel.class)
    public abstract j1h provideCryptoFolderHintViewModel$encryption_release(CryptoFolderHintViewModel cryptoFolderHintViewModel);

    @ViewModelKey(CryptoFolderSettingsViewModel.class)
    public abstract j1h provideCryptoFolderSettingsViewModel(CryptoFolderSettingsViewModel cryptoFolderSettingsViewModel);

    @ViewModelKey(CryptoStateViewModel.class)
    public abstract j1h provideCryptoStateViewModelViewModel(CryptoStateViewModel cryptoStateViewModel);

    @ViewModelKey(CryptoViewModel.class)
    public abstract j1h provideCryptoViewModel(CryptoViewModel cryptoViewModel);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is unused. This constructor only delegates to the private one.
         */
        public Companion(fu3 marker) {
            this();
        }

        @OnboardingSteps
        public final bg6<zf6<eng>, UIComponent> provideEncryptionOnboardingScreenContent$encryption_release() {
            return EncryptionScreenContentKt.getEncryptionScreenContent();
        }

        /**
         * A fixed string bound under ScreenCheckKey. Anything matched against this key sees a
         * different key if the text changes.
         */
        @ScreenCheckKey
        public final String bindBiometricAuthAlertKey() {
            return "crypto_folder_biometric_setup_suggestion";
        }
    }
}
